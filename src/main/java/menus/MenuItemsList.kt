package menus

import android.content.Context
import org.greenrobot.quranrepo.widgets.list.base.ItemAdapter

/** The item list of a menu sheet, with the default rows of ItemAdapter. */
class MenuItemsList(context: Context) : ItemAdapter(context)
