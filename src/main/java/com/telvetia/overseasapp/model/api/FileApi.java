/*
 * Retrofit declaration that sends several files in one multipart POST, with each list element as
 * its own part, and receives a list of strings.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;

import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileApi {

    /**
     * 文件上传到云、并且返回文件列表
     */
    @Multipart
    @POST("/file/upload/multi")
    Observable<BaseResponseBean<List<String>>> uploadMulti(@Part List<MultipartBody.Part> files);

}
