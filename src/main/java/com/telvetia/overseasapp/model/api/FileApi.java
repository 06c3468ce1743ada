package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;

import i.a.a.b.f_2;

import java.util.List;

import m.a0;

import p.i0.l_2;
import p.i0.o_2;
import p.i0.q_2;

/**
 * All parts are sent together in one request rather than one call per file.
 */
public interface FileApi {

    /**
     * 文件上传到云、并且返回文件列表
     */
    @l_2
    @o_2("/file/upload/multi")
    f_2<BaseResponseBean<List<String>>> uploadMulti(@q_2 List<a0.c> files);

}
