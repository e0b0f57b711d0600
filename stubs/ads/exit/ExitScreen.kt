// Stand-in for the exit-ads library's exit screen (a leave dialog around a native ad): with no ad
// to show, opening it hands on at once and the app is left.
package exit

import android.app.Activity

class ExitScreen
