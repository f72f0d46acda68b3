package Qa

/** The worker factory. */
typealias e_2 = workers.WorkerFactory
