package module

/** The checkout's application module. */
class AppModule
