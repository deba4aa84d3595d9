/*
 * Fluent holder for two GeeTest settings: each setter returns this, and the properties are
 * readable but only writable through the setters.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.entity

/** 极验配置：timeOut 为 0、language 为空时沿用默认值 */
class GeeTestConfigBuilder {
  var timeOut: Int = 0
    private set
  var language: String? = null
    private set

  fun setTimeOut(timeOut: Int): GeeTestConfigBuilder {
    this.timeOut = timeOut
    return this
  }

  fun setLanguage(language: String?): GeeTestConfigBuilder {
    this.language = language
    return this
  }
}
