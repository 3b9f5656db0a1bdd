package com.bririvik.domain.models.more

import com.bririvik.domain.models.merchandise.MerchandiseCategory
import com.bririvik.domain.models.voucher.VoucherCategory

/**
 * Master data grouped into one read: advertisements, lookup lists, categories,
 * contact info and referral settings.
 */
data class MasterData(
    val advertisements: List<Advertisement>,
    val loginIdTypes: List<String>,
    val feedbackCategories: List<String>,
    val allowedCountryCodes: List<AllowedCountryCode>,
    val fuelRedemptionTiers: List<FuelRedemptionTier>,
    val fuelRedemptionTierColours: List<FuelRedemptionTierColour>,
    val stationFilters: List<StationFilter>,
    val voucherCategories: List<VoucherCategory>,
    val merchandiseCategories: List<MerchandiseCategory>,
    // Contact info (also carried by BririvikContacts).
    val chatUrl: String,
    val careHotline: String,
    val milesHotline: String,
    val careEmail: String,
    val milesEmail: String,
    val milesFax: String,
    val designations: List<UserMeta>,
    val professions: List<UserMeta>,
    val races: List<UserMeta>,
    val titles: List<UserMeta>,
    val referral: Referral,
    val referEarnTncUrl: String,
)
