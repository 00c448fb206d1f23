/*
 * Supplies the relative region file path that FileRegionSource resolves under filesDir.
 */
package region.loader

/**
 * 区域数据的路径
 */
object RegionPaths {
    private val REGION_FILE_PATH: String = "region/region.txt"

    fun getRegionFilePath(): String {
        return REGION_FILE_PATH
    }
}
