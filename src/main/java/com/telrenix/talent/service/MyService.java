package com.telrenix.talent.service;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义的推送服务，继承自 JCommonService
 */

public class MyService extends JCommonService {

}
