/*
 * Handles shipping-address requests: fetching a user's addresses, looking up city data, and
 * adding, updating or deleting an address. Each call goes to the service built from ShipAddressApi
 * and comes back through callBackOnUi. Reads take a user id or a parameter map, while writes take
 * a RequestBody that the caller builds.
 */
package com.module.mine.model

import com.lib.http.BaseResponse
import com.module.common.mvp.BaseModel
import com.module.mine.api.ShipAddressApi
import com.module.mine.bean.AddressBean
import com.module.mine.bean.CityShipAddressBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import java.util.HashMap

class ShipAddressModel : BaseModel() , ShipAddressApi{
    private val api: ShipAddressApi =
        createService<ShipAddressApi>(ShipAddressApi::class.java)

    companion object{
        val instance= IHolder.instance
    }

    private object IHolder{
        val instance= ShipAddressModel()
    }

    override fun getShipAddress(userId: String): Observable<BaseResponse<List<AddressBean>>> {
        return callBackOnUi(api.getShipAddress(userId))
    }

    /**
     * Unlike the other models' String maps, this map takes Any values, so non-string parameters
     * can be passed, and the result is a mutable list.
     */
    override fun getCity(
        data: HashMap<String, Any>
    ): Observable<BaseResponse<MutableList<CityShipAddressBean>>> {
        return callBackOnUi(api.getCity(data))
    }

    override fun addShipAddress(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.addShipAddress(requestBody))
    }

    override fun updateShipAddress(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.updateShipAddress(requestBody))
    }

    override fun deleteShipAddress(requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return callBackOnUi(api.deleteShipAddress(requestBody))
    }

}
