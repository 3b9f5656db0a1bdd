/*
 * Holds one response of reference data as an immutable data class, covering advertisements, ID and
 * feedback types, country codes, fuel tiers, categories, station filters, contacts, profile
 * options and referral terms.
 */
package com.bririvik.data.model.response.more

import com.bririvik.data.model.response.merchandise.MerchandiseCategoryResponse
import com.bririvik.data.model.response.voucher.VoucherCategoryResponse

/**
 * Only advertisements, loginIdTypes, feedbackCategories, chatUrl and referral are non-null, so
 * readers must handle a missing value in every other field.
 */
data class MasterDataResponse(
    val advertisements: List<AdvertisementResponse>,
    val loginIdTypes:List<String>,
    val feedbackCategories:List<String>,
    val allowedCountryCodes : List<AllowedCountryCodeResponse>?,
    val fuelRedemptionTiers: List<FuelRedemptionTierResponse>?,
    val fuelRedemptionTierColours: List<FuelRedemptionTierColourResponse>?,
    val voucherCategories:List<VoucherCategoryResponse>?,
    val merchandiseCategories:List<MerchandiseCategoryResponse>?,
    val stationFilters:List<StationFilterResponse>?,
    val chatUrl: String,
    val hotLines: HotlineResponse?,
    val profession: List<UserMetaResponse>?,
    val designation: List<UserMetaResponse>?,
    val race: List<UserMetaResponse>?,
    val title: List<UserMetaResponse>?,
    val referral : ReferralResponse,
    val referEarnTncUrl : String?
)
