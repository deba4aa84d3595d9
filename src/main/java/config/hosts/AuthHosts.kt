/*
 * Holds a fixed map of allowed hosts, each mapped to itself.
 */
package config.hosts

class AuthHosts {

    companion object {
        val allowedHosts: Map<String, String> = mapOf(
            "http://files.cdn.example" to "http://files.cdn.example",
            "https://files.cdn.example" to "https://files.cdn.example"
        )
    }
}
