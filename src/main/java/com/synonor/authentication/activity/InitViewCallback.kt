/*
 * Applies a region chosen in the city picker to the certification screen. It stores the province,
 * city and district codes on the activity for submission and shows the region name in the location
 * row.
 */
package com.synonor.authentication.activity

import com.synonor.authentication.databinding.ActivitySocialGroupsCertificationBinding

class InitViewCallback(
    private val context: SocialGroupsCertificationActivity, private val binding: ActivitySocialGroupsCertificationBinding
) : (String?, String?, String?, String?) -> Unit {

    override fun invoke(regionName: String?, provinceCode: String?, cityCode: String?, districtCode: String?) {
        context.registerProvinceCode = provinceCode
        context.registerDistrictCode = districtCode
        context.registerCityCode = cityCode
        binding.ievLocation.setContent(regionName)
    }

}
