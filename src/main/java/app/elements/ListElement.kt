package app.elements

/** The element list under its other name. */
typealias ListElement = session.ListResult
