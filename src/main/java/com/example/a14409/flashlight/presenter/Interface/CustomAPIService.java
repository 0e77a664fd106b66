package com.example.a14409.flashlight.presenter.Interface;

import com.example.a14409.flashlight.beam.HttpResultBean;
import com.jalbedor.baselibrary.bean.WebRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 自定义接口服务
 */
public interface CustomAPIService {

    //=====================Wifi模块================================================

    /**
     * 获取应用开关配置
     */
    @POST("api/wifiTask/getAppSwtichConfig")
    Call<HttpResultBean> getOpenADRequest(@Body WebRequest body);

}
