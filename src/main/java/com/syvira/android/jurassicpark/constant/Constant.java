/*
 * Holds the web addresses the app uses for product feedback, terms of service and the privacy
 * policy, as static strings that other code can reassign.
 */
package com.syvira.android.jurassicpark.constant;

public class Constant {

    //产品反馈
    public static String feedbackUrl = "http://api.feedback.example/msg/index";
    //服务条款
    public static String serviceUrl = "http://gameweb.example/app/service.html";
    //隐私协议
    public static String privacyUrl = "http://gameweb.example/app/privacy.html";
}
