package com.mivavio.ZhiHuiEducation.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 用来给 java bean 定义传递到服务端的字段名称
 *
 * 具体用法参考 {@link BaseRequest#initFormBody}
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {

    /**
     * The parameter name sent to the server, which can differ from the Java field name.
     */
    String value();
}
