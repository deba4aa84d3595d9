/*
 * Decides whether a request URL needs authentication by comparing it against a fixed list of
 * excluded path fragments. Callers use the shared instance.
 */
package app.net.log

/**
 * Filter the interface path that does not need to be processed.
 */
class DeliveryPathFilter private  constructor(){
    fun isAuthRequired(url:String?):Boolean{
        if(url.isNullOrEmpty()) return false
        // Matching is by substring anywhere in the URL, so a URL containing
        // "/api/delivery/app/home/syncGps" returns false. Null or empty URLs also return false.
        return !excludedPaths.any { pathSegment ->
            url.contains(pathSegment)
        }
    }
    companion object{
        val instance:DeliveryPathFilter= DeliveryPathFilter()
        private val excludedPaths= listOf(
            "https://devops-basic",
            "/api/delivery/app/home/index"
            ,"/api/delivery/app/orderPackage/list",
            "/api/delivery/app/home/homePopup",
            "/api/delivery/app/home/noviceRewardShow",
            "/api/delivery/app/home/onlineRewardShow",
            "/api/delivery/app/home/syncGps",
            "/api/delivery/app/home/systemPush"
        )
    }
}
