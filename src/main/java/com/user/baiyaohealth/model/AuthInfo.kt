/*
 * Serializable holder of account fields, all nullable and starting as null; only shopId can be
 * assigned from outside the class.
 */
package com.user.baiyaohealth.model

import java.io.Serializable

class AuthInfo: Serializable{

     var shopId: String? = null
     var email: String? = null
        /**
         * From email on, every property has a private setter, so code outside AuthInfo can read
         * these fields but not change them.
         */
        private set
     var customerId: String? = null
        private set
     var clientId: String? = null
        private set
     var auth: String? = null
        private set
     var belongId: String? = null
        private set
     var serviceHost: String? = null
        private set
     var nickName: String? = null
        private set
     var tenantId: String? = null
        private set
     var sex: String? = null
        private set
     var realName: String? = null
        private set
     var headUrl: String? = null
        private set
     var phone: String? = null
        private set
}
