package Qa

/** The worker factory under its compiled name. */
typealias e_2 = workers.WorkerFactory
