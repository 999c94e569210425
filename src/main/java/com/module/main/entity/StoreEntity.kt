/*
 * Holds store fields as mutable strings defaulting to empty, and derives one address from them.
 */
package com.module.main.entity

data class StoreEntity(
    var shopAddress: String = "",
    var shopName: String = "",
    var status: String = "",
    var id: String = "",
    var shopProvince: String = "",
    var shopCity: String = "",
    var shopDistrict: String = "",
    var addressDetail: String = "",
    var shopLogo: String = ""
) {
    val shopDetailsAddress: String get() {
        // A non-empty shopAddress wins, even whitespace-only; otherwise the parts join without
        // separators, e.g. "A","B","","C" gives "ABC".
        if(shopAddress.isEmpty()){
            return shopProvince + shopCity + shopDistrict + addressDetail
        }else{
            return shopAddress
        }
    }
}
