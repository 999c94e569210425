package com.module.main.entity

/**
 * 首页banner
 */
data class BannerEntity(
    var isVide: Boolean = false, //是否视频
    var appid: String = "", //微信小程序ID
    var cate: Int = -1, //图片所属分类
    var cateId: String = "", //#{分类编号}
    var categoryId: String = "", //商品分类编号
    var color: String = "", //标题颜色
    var description: String = "", //描述信息
    var endTime: String = "", //结束时间，只在gifbox时有此选项
    var goodsLabelId: String = "",  //跳转的商品标签ID
    var id: String = "",  //图片id
    var isClose: Int = 1, //是否关闭，0开启 1关闭
    var name: String = "", //图片名称
    var picUrl: String = "", //图片地址
    var skipType: String = "", //跳转类型
    var skipUrl: String = "", //跳转地址
    var sort: Int = -1,  //排序
    var startTime: String = "", //开始时间，只在gifbox时有此选项
    var stock: String = "0", //库存数量，只在gifbox时有此选项
    var type: Int = -1, //跳转地址类型（0.工具箱商品分类，1.礼物盒分类，2.网址）toolbox,gifbox,url
    var linkurl: String = "",
    var video: String = ""
)
