// Stands for the form field entry (value, complete) under its compiled name: the program's FormFieldEntry.
package hc

typealias a_2 = app.ui.callbacks.FormFieldEntry
