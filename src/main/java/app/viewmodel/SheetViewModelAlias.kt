/*
 * Lets this package name the sheet's view model without importing app.sheet.
 */
package app.viewmodel

typealias SheetViewModel = app.sheet.SheetViewModel
