package com.mivavio.ZhiHuiEducation.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * An empty subclass; it only gives the push SDK a service of this app's own to run in.
 */
public class JGPService extends JCommonService {
    /**
     * JCommonService 可供开发者继承，进行极光推送服务。
     * 也可以不用该服务 容器。 JCommonService的目的仅仅是为了
     * 维护一个Service在后台，其功能均已在JCore组件中提供。
     */
}
