// Stands for Material 3's TextFieldColors under its compiled name; the build has Material (2), so it
// carries Material's text-field colours.
package N

import androidx.compose.material.TextFieldColors

class r0_2(val colors: TextFieldColors)
