package oc

/** A client tied to a cloud project number, built with its options and the application. */
class h_2(@JvmField val projectNumber: Long, @JvmField val options: app.viewmodel.s1_2, @JvmField val application: k.I_2)
