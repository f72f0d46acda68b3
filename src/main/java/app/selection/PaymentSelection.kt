/*
 * Lets app.selection code name selection.PaymentSelection without its package.
 */
package app.selection

typealias PaymentSelection = selection.PaymentSelection
