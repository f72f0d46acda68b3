package workers

import app.checkout2.AppComponent

/** Makes the checkout's workers from the component. */
class WorkerFactory(@JvmField val component: AppComponent, @JvmField val id: Int)

/** Makes the checkout's signals from the component. */
class SignalFactory(@JvmField val component: AppComponent, @JvmField val id: Int)
