/*
 * Supplies language names for settings: the label of the language now in use and the fixed list of
 * selectable languages. Each name is read from string resources through the application context at
 * call time, so it follows the current resource locale.
 */
package app.language

import app.camera.AppHelper
import app.res.StringResources
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.AppLanguageItemModel
import com.valdavel.framework.common.manager.LanguageManager
import java.util.Locale

class LanguageLabels {

    /** 不同语言，对应不同语言的文案 */
    fun getCurrentLanguageLabel(): String {
        val context = AppHelper.getAppContext()
        val language = LanguageManager.getInstance().getCurrentLocale().language
        // Only the language code is compared, so any Chinese locale, simplified or traditional,
        // matches "zh" and gets the Chinese label. A language outside the six handled yields an
        // empty string.
        val label = if (language == Locale.SIMPLIFIED_CHINESE.language) {
            context.getString(StringResources.language_chinese)
        } else if (language == Locale.ENGLISH.language) {
            context.getString(StringResources.language_english)
        } else if (language == Locale.FRENCH.language) {
            context.getString(StringResources.language_french)
        } else if (language == Locale.ITALIAN.language) {
            context.getString(StringResources.language_italy)
        } else if (language == Locale.KOREAN.language) {
            context.getString(StringResources.language_korea)
        } else if (language == Locale.JAPANESE.language) {
            context.getString(StringResources.language_japan)
        } else {
            ""
        }
        return label
    }

    /** 获取支持的语言项 */
    fun getLanguageItems(): List<AppLanguageItemModel> {
        // Six items are built in the order Chinese, English, Japanese, Korean, French, Italian,
        // while their ids run 0, 1, 5, 4, 2, 3. An item's id is therefore not its position in the
        // list.
        val items = mutableListOf<AppLanguageItemModel>()

        items.add(AppLanguageItemModel(0, AppHelper.getAppContext().getString(StringResources.language_chinese)))
        items.add(AppLanguageItemModel(1, AppHelper.getAppContext().getString(StringResources.language_english)))
        items.add(AppLanguageItemModel(5, AppHelper.getAppContext().getString(StringResources.language_japan)))
        items.add(AppLanguageItemModel(4, AppHelper.getAppContext().getString(StringResources.language_korea)))
        items.add(AppLanguageItemModel(2, AppHelper.getAppContext().getString(StringResources.language_french)))
        items.add(AppLanguageItemModel(3, AppHelper.getAppContext().getString(StringResources.language_italy)))

        return items
    }

}
