package app.upload

/**
 * Image upload settings. hasIpStorage says whether there is storage to upload images to; while it
 * is false, screens offer no add-image slot. It is true unless switched off.
 */
class ImageUploadConfig private constructor() {

    var hasIpStorage = true

    companion object {
        private val instance = ImageUploadConfig()

        @JvmStatic
        fun getInstance(): ImageUploadConfig = instance
    }
}
