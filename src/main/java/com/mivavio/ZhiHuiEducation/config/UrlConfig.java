/*
 * Lists server addresses: BASE_URL, relative API paths appended to it, and absolute share-page
 * templates built from BASE_URL whose %s slots are filled with String.format. All of them are
 * compile-time constants. Their values are therefore inlined into the classes that use them, and a
 * change needs those classes rebuilt.
 */
package com.mivavio.ZhiHuiEducation.config;

public class UrlConfig {
    /**
     * Has no trailing slash while every relative path starts with one, so plain concatenation such
     * as BASE_URL + LOGIN yields exactly one slash between host and path.
     */
    public static final String BASE_URL = "http://www.edu-platform.example";//发布环境
    /**
     * Every relative API path sits under one of three prefixes: /api/login, /api/home or
     * /api/index.
     */
    public static final String SEND_CODE = "/api/login/send_code";//发送验证码
    public static final String REGISTER = "/api/login/register";//注册
    public static final String SCAN_LOGIN = "/api/index/loginscan";//扫描二维码登录
    public static final String LOGIN = "/api/login/login";//登录
    public static final String WX_LOGIN = "/api/login/wx_login";//微信登录
    public static final String BIND_PHONE = "/api/index/bangding_phone";//绑定手机号码
    public static final String RESET_PSW = "/api/login/back_password";//重置密码
    /**
     * The only relative path with a further segment after the endpoint name.
     */
    public static final String CHECK_CODE = "/api/login/if_code/phone";//校验码
    public static final String CHANGE_PSW = "/api/login/edit_pwd";//修改密码
    public static final String HOME_ICON = "/api/home/indexicon_list";//首页icon列表
    public static final String BANNER = "/api/home/banner";//banner
    public static final String BOUTIQUE_COURSE = "/api/home/good_course";//首页精品课程
    public static final String VIP_HANDPICK = "/api/home/choiceness_course";//vip甄选
    public static final String VIP_TOPUP_LIST = "/api/home/vip_price";//vip价格列表
    public static final String TOPUP_LIST = "/api/home/top_up_list";//充值列表
    public static final String MY_COLLECT = "/api/index/my_coursecollect";//我的收藏
    public static final String TOPUP_VIP = "/api/index/vip_pay";//vip甄选--发起充值
    public static final String SIGN_UP = "/api/home/to_sign_up";//发起报名
    public static final String POSTER_TEMPLATE = "/api/home/posters_list";//海报模板
    public static final String POSTER_SHARE = "/api/index/compound_posters";//分享海报
    public static final String COURSE_SELECTED = "/api/home/course_list";//课程精选
    public static final String COURSE_CLASSIFY = "/api/home/course_type_list";//课程分类
    public static final String COURSE_DETAIL = "/api/home/course_detail";//课程详情
    public static final String SEARCH_COURSE = "/api/home/search_course";//搜索课程
    public static final String RECOMMEND_TEACHER = "/api/home/consult_teacher";//推荐老师
    public static final String EVALUATION_CLASS = "/api/home/appraisal_type_list";//测评分类
    public static final String PERFORMANCE_DETAIL = "/api/index/day_mingxi";//每日业绩明细
    public static final String SEARCH_TEACHER = "/api/home/search_teacher";//搜索老师接口
    public static final String EVALUATION_LIST = "/api/home/appraisal_list";//测评列表
    public static final String EVALUATION = "/api/home/daily_appraisal_list";//每日一测
    public static final String EVALUATION_DETAIL = "/api/home/appraisal_detail";//测评详情
    public static final String SEARCH_EVALUATION = "/api/home/search_appraisal";//搜索测评
    public static final String ISSUE_LIST = "/api/index/appraisal_content";//题目列表
    public static final String ISSUE_ANSWER = "/api/index/user_answer";//用户答案
    public static final String MESSAGE = "/api/index/my_message";//我的消息
    public static final String MESSAGE_DETAIL = "/api/home/activity_detail";//消息详情
    public static final String TOPUP = "/api/index/top_up";//充值
    public static final String USER_INFO = "/api/index/my_user";//用户信息详情
    public static final String FEEDBACK = "/api/index/leavemessage";//意见反馈
    public static final String TEAM_DATA = "/api/index/team_user";//团队数据
    public static final String BALANCE_DETAIL = "/api/index/user_balance";//余额明细
    public static final String SEND_COURSE = "/api/index/add_evaluate";//发表课程评价
    public static final String COURSE_COMMENT = "/api/home/evaluate_list";//课程评价列表
    public static final String TEACHER_DETAIL = "/api/home/teacher_detail";//老师详情

    public static final String TEAN_DYNAMIC = "/api/index/teamdynamic_list";//团队动态
    public static final String PLAY_BEFORE = "/api/index/pay_count";//测评 开始前
    public static final String PLAY_STOP = "/api/index/pay_time";//测评，暂停时调用
    public static final String COURSE_PAY = "/api/index/course_pay";//课程支付
    public static final String LINK = "/api/home/link_data";//链接数据
    public static final String EDIT_USER = "/api/index/edit_mydata";//修改用户信息
    public static final String READING_CLASSIFY = "/api/home/article_type";//读书分类
    public static final String READING_LIST = "/api/home/article_list";//读书列表
    public static final String READING_DETAIL = "/api/home/article_detail";//读书详情
    public static final String ADD_SHARE = "/api/home/add_share";//分享统计
    public static final String RESEARCH_TEAM = "/api/home/teacher_list";//教研团队
    public static final String TEACHER_INTRO = "/api/home/teacher_data";//老师介绍
    public static final String TEACHER_COURSE = "/api/home/teacher_course_list";//老师课程列表
    public static final String COURSE_MORE_RECOMMEND = "/api/home/course_recommend";//相关课程推荐
    /**
     * Already absolute, so it must not be prefixed with BASE_URL again. Its three %s slots fill in
     * order id, uid and type; e.g. String.format with 12, 7 and 1 ends in
     * ldtxx?id=12&uid=7&type=1, and fewer arguments throw MissingFormatArgumentException.
     */
    public static final String SHARE_EVALUATION_RESULT = BASE_URL + "/m/#/ldtxx?id=%s&uid=%s&type=%s";//测评结果分享
    public static final String COLLECT_COURSE = "/api/index/collection";//课程收藏
    public static final String SYSTEM_MESSAGE = "/api/index/message_list";//系统通知
    public static final String SEND_PAY = "/api/index/diaoqi";//调起支付
    public static final String MY_COURSE = "/api/index/my_course";//我的课程列表
    public static final String START_EVALUATION = "/api/index/pay_appraisal";//开始测评--调用接口
    public static final String MY_EVALUATION = "/api/index/my_appraisal";//我的测评
    public static final String CONSULTAN_PAY = "/api/index/consult_pay";//购买咨询优惠券
    public static final String DISCOUNT_MESSAGE = "/api/index/messageactivity_list";//优惠消息
    public static final String AGREEMENT_TEXT = "/api/home/agreement";//用户协议
    public static final String ABOUT_US = "/api/home/about";//关于我们
    public static final String MY_CONSULTAN_LIST = "/api/index/my_consult";//我的咨询列表
    public static final String CONSULTAN_DETAIL = "/api/index/consultmy_detail";//我的咨询详情
    public static final String CANCEL_CONSULTAN_ORDER = "/api/index/delete_consultmy";//我的咨询取消订单
    public static final String CANCEL_COURSE_ORDER = "/api/index/delete_order";//我的课程取消订单
    public static final String CANCEL_EVALUATION_ORDER = "/api/index/delete_appraisal";//我的测评取消订单
    public static final String WATCH_RECORD = "/api/index/my_trace";//观看记录
    public static final String APPLY_CONSULTING_LIST = "/api/index/user_consult";//我的申请咨询列表
    public static final String APPLY_CONSULTING = "/api/index/consultform";//我的申请咨询提交
    public static final String WITHDRAW = "/api/index/withdrawal";//提现
    public static final String READING_LIKE = "/api/index/like_article";//读书点赞
    public static final String UNREAD_MSG = "/api/index/unread_count";//未读消息
    public static final String RECOMMEND_TEACHER_TAB = "/api/home/consult_type_list";//推荐老师标签
    /**
     * The route sits after #, in the fragment, so the page's own script reads id and type=app
     * while the HTTP request carries only the path up to the #; the single %s takes the id.
     */
    public static final String SHARE_SUBJECT_READ = BASE_URL + "/m/#/ztxq?id=%s&type=app";//专题读书分享
    public static final String SHARE_CONSULTANT_TEACHER_DETAIL = BASE_URL + "/m/#/zxxq?id=%s&type=app";//推荐老师详情
    public static final String SHARE_MY_CONSULTANT_DETAIL = BASE_URL + "/m/#/Consultationdetails_xp?id=%s&type=app";//我的咨询详情
    /**
     * Has no %s, so it can be used directly; String.format would ignore any extra arguments.
     */
    public static final String SHARE_AS_ZHIHUI = BASE_URL + "/m/#/wo_about?type=app";//智汇分享
    /**
     * Follows the same one-slot id pattern as the other share templates; type is fixed to app in
     * every one except SHARE_EVALUATION_RESULT, which takes it as an argument.
     */
    public static final String SHARE_INVITE = BASE_URL + "/m/#/yqmm?id=%s&type=app";//邀请分享
    public static final String SHARE_COURSE_DETAIL = BASE_URL + "/m/#/kcxq?id=%s&type=app";//课程
    public static final String SHARE_EVALUATION_DETAIL = BASE_URL + "/m/#/pcxq?id=%s&type=app";//测评
}
