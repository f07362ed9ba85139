/*
 * The tunnel side's other name for the files the app and the tunnel share.
 */
package app.screenstate

typealias ResponseString = RuleSetFiles
