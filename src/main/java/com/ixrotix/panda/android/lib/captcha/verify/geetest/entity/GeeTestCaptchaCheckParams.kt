/*
 * All five fields start null and are filled one by one.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.entity

/** 极验验证通过后的校验信息，随请求交给服务端二次校验 */
class GeeTestCaptchaCheckParams {
  var captchaId: String? = null
  var lotNumber: String? = null
  var passToken: String? = null
  var genTime: String? = null
  var captchaOutput: String? = null
}
