package app.form

import app.resources.TextResource

/** The form step's state: its error, if any, the submit button's text and whether it is submitting. */
data class FormState(val error: TextResource?, val buttonText: TextResource, val loading: Boolean)
