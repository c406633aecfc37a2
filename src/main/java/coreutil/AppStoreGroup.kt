/*
 * Tells whether the felis_app_store_group string resource equals "chinageneral", the store group
 * treated as China.
 */
package coreutil

import android.content.Context
import com.ixtenix.talkingtomfriendsworld.cc.R

class AppStoreGroup {

    companion object AppStoreGroupCompanion {

        fun isChinaStore(context: Context): Boolean {
            return context.getString(R.string.felis_app_store_group) == "chinageneral"
        }
    }
}
