/*
 * Exposes account operations: login, logout, SMS codes, closing the account, profile and settings
 * reads and writes, and file upload. Each forwards to one of three service interfaces fetched from
 * HttpManager when the model is constructed. Only uploadFiles builds its request itself, packing
 * local files into multipart parts. The members are open so they can be overridden.
 */
package com.telvetia.overseasapp.model

import com.telvetia.overseasapp.core.bean.UserSettingInfo
import com.telvetia.overseasapp.framework.bean.BaseResponseBean
import com.telvetia.overseasapp.framework.network.HttpManager
import com.telvetia.overseasapp.model.api.AuthApi
import com.telvetia.overseasapp.model.api.FileApi
import com.telvetia.overseasapp.model.api.UserApi
import com.telvetia.overseasapp.model.bean.LoginRequest
import com.telvetia.overseasapp.model.bean.UserSimpleInfo
import io.reactivex.rxjava3.core.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class AccountModel {
    private val authApi = HttpManager.getInstance().getServiceApi(AuthApi::class.java)
    private val userApi = HttpManager.getInstance().getServiceApi(UserApi::class.java)
    private val fileApi = HttpManager.getInstance().getServiceApi(FileApi::class.java)

    /**
     * The request is turned into a map with toMap, so the API receives a map rather than the
     * LoginRequest object.
     */
    open fun login(request: LoginRequest) = authApi.login(request.toMap())

    open fun logout() = authApi.logout()

    open fun getSmsCode(phone: String, smsType: String) = authApi.getSmsCode(phone, smsType)

    open fun closeAccount() = userApi.userCancel()

    open fun updateUser(info: UserSimpleInfo) = userApi.updateUser(info)

    open fun getUserInfo() = userApi.getUserInfo()

    open fun uploadFiles(filePaths: MutableList<String>): Observable<BaseResponseBean<List<String>>> {
        // The builder draws a new random boundary per call, so repeated uploads never share one.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        filePaths.map {
            val file = File(it)
            // Each path becomes a part named files that carries the file's name, and the file's
            // contents are read only when the body is written.
            body.addFormDataPart("files", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
        }
        // An empty filePaths throws here, when the call is made, before any request is created.
        // Parts keep the order of filePaths.
        return fileApi.uploadMulti(body.build().parts)
    }

    open fun getSettingInfo() = userApi.getSettingInfo()

    open fun updateSettingInfo(request: UserSettingInfo) = userApi.updateSettingInfo(request)

}
