package models

/** A model read from a JSON response. */
interface ParsedModel
