/*
 * Builds a MasterData domain object from a nullable MasterDataResponse and returns it in
 * Either.Right, or MoreRemoteImpl's error result when the response is null. The work goes group by
 * group: advertisements with their translations come first. Then come the optional lists: country
 * codes, fuel tiers and colours, station filters, voucher and merchandise categories, and four
 * user metadata lists. The hotline strings and referral data come last. Most optional lists become
 * an empty list when absent and most optional strings become an empty string, while login id
 * types, feedback categories and the chat URL pass through unchanged.
 */
package app.more.mapping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.MoreResponseMapper;
import androidx.databinding.ResponseConverter;

import com.bririvik.data.model.response.merchandise.MerchandiseCategoryResponse;
import com.bririvik.data.model.response.more.AdvertisementResponse;
import com.bririvik.data.model.response.more.AdvertisementTranslationResponse;
import com.bririvik.data.model.response.more.AllowedCountryCodeResponse;
import com.bririvik.data.model.response.more.FilterResponse;
import com.bririvik.data.model.response.more.FuelRedemptionTierColourResponse;
import com.bririvik.data.model.response.more.FuelRedemptionTierResponse;
import com.bririvik.data.model.response.more.HotlineResponse;
import com.bririvik.data.model.response.more.MasterDataResponse;
import com.bririvik.data.model.response.more.ReferralResponse;
import com.bririvik.data.model.response.more.StationFilterResponse;
import com.bririvik.data.model.response.more.UserMetaResponse;
import com.bririvik.data.model.response.voucher.VoucherCategoryResponse;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;
import com.bririvik.domain.models.more.Advertisement;
import com.bririvik.domain.models.more.AdvertisementTranslation;
import com.bririvik.domain.models.more.AllowedCountryCode;
import com.bririvik.domain.models.more.Filter;
import com.bririvik.domain.models.more.FuelRedemptionTier;
import com.bririvik.domain.models.more.FuelRedemptionTierColour;
import com.bririvik.domain.models.more.MasterData;
import com.bririvik.domain.models.more.Referral;
import com.bririvik.domain.models.more.StationFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import either.Either;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function object; invoke receives the raw response and does the whole mapping
 * in one pass.
 */
public final class MasterDataMapper extends Lambda implements Function1 {
    /**
     * Remote passed to MoreRemoteImpl.errorResult when there is no response to map.
     */
    public final app.more.mapping.MoreRemoteImpl bundle;

    public MasterDataMapper(@NonNull final app.more.mapping.MoreRemoteImpl remote) {
        super(1);
        this.bundle = remote;
    }

    @NonNull
    @Override
    public final Object invoke(@Nullable final Object input) {
        // The cast accepts null, which is then handled by the else branch at the end.
        final MasterDataResponse response = (MasterDataResponse) input;
        Either result;
        if (response != null) {
            // Advertisements come first; each response item maps to exactly one Advertisement, in
            // the same order.
            final Iterable<AdvertisementResponse> advertisementResponses = (Iterable)response.getAdvertisements();
            // Sized to the advertisement count when the source is a Collection, otherwise to 10;
            // every list built in this method uses the same rule.
            final Collection<Advertisement> advertisementItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(advertisementResponses, 10));
            final Iterator<AdvertisementResponse> advertisementIterator = advertisementResponses.iterator();

            List<Advertisement> advertisements;
            while(advertisementIterator.hasNext()) {
                final AdvertisementResponse advertisementResponse = advertisementIterator.next();
                final String id = advertisementResponse.getId();
                final String title = advertisementResponse.getTitle();
                final String description = advertisementResponse.getDescription();
                final String urlImage = advertisementResponse.getUrlImage();
                final String urlYoutube = advertisementResponse.getUrlYoutube();
                final String ctaUrl = advertisementResponse.getCtaUrl();
                final String ctaCategory = advertisementResponse.getCtaCategory();
                final String startAt = advertisementResponse.getStartAt();
                final String endAt = advertisementResponse.getEndAt();
                final String createdAt = advertisementResponse.getCreatedAt();
                // Status is a primitive boolean, so it is copied with no null handling.
                final boolean status = advertisementResponse.getStatus();
                final Iterable<AdvertisementTranslationResponse> translationResponses = (Iterable)advertisementResponse.getTranslations();
                final ArrayList<AdvertisementTranslation> translations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translationResponses, 10));
                for (AdvertisementTranslationResponse translationResponse : translationResponses) {
                    final String translatedTitle = translationResponse.getTitle();
                    final String translatedDescription = translationResponse.getDescription();
                    final String lang = translationResponse.getLang();
                    // Constructor order is title, description, language, the same as the getters
                    // above.
                    translations.add(new AdvertisementTranslation(translatedTitle, translatedDescription, lang));
                }
                // Id and title go in as received. Every other string field is replaced by an empty
                // string when null, so an advertisement with no YouTube link carries "" there.
                final Advertisement advertisement = new Advertisement(
                        id,
                        title,
                        description == null ? "" : description,
                        urlImage == null ? "" : urlImage,
                        urlYoutube == null ? "" : urlYoutube,
                        ctaUrl == null ? "" : ctaUrl,
                        ctaCategory == null ? "" : ctaCategory,
                        startAt == null ? "" : startAt,
                        endAt == null ? "" : endAt,
                        createdAt == null ? "" : createdAt,
                        status,
                        translations
                );
                advertisementItems.add(advertisement);
            }

            // This is only a cast: the ArrayList built above itself becomes the advertisements
            // value.
            advertisements = (List)advertisementItems;

            // Login id types and feedback categories are taken straight from the response, null
            // included.
            final List<String> loginIdTypes = response.getLoginIdTypes();

            List<String> feedbackCategories = response.getFeedbackCategories();

            List<AllowedCountryCode> countries;
            List<AllowedCountryCodeResponse> countryResponses = response.getAllowedCountryCodes();
            // Country codes are optional: a null list becomes an empty list, while an empty list
            // maps to a new empty ArrayList.
            if (countryResponses != null) {
                final Iterable<AllowedCountryCodeResponse> allowedCountryCodeResponses = countryResponses;
                final Collection<AllowedCountryCode> acceptedCountryCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedCountryCodeResponses, 10));
                final Iterator<AllowedCountryCodeResponse> countryIterator = allowedCountryCodeResponses.iterator();

                while(countryIterator.hasNext()) {
                    final AllowedCountryCodeResponse countryResponse = countryIterator.next();
                    // Calling code, country code and input mask are copied in that order, with no
                    // defaults applied.
                    final AllowedCountryCode countryCode = new AllowedCountryCode(countryResponse.getCallingCode(), countryResponse.getCountryCode(), countryResponse.getInputMask());
                    acceptedCountryCodes.add(countryCode);
                }

                countries = (List<AllowedCountryCode>)acceptedCountryCodes;
            } else {
                // CollectionsKt.emptyList gives Kotlin's shared empty list rather than a new
                // ArrayList.
                countries = CollectionsKt.emptyList();
            }

            List<FuelRedemptionTier> tiers;
            final List<FuelRedemptionTierResponse> tierResponses = response.getFuelRedemptionTiers();
            // Fuel redemption tiers follow the same null-to-empty rule.
            if (tierResponses != null) {
                final Iterable<FuelRedemptionTierResponse> fuelRedemptionTiersResponse = tierResponses;
                final Collection<FuelRedemptionTier> fuelRedemptionTiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fuelRedemptionTiersResponse, 10));
                final Iterator<FuelRedemptionTierResponse> tierIterator = fuelRedemptionTiersResponse.iterator();

                while(tierIterator.hasNext()) {
                    final FuelRedemptionTierResponse fuelRedemptionTierResponse = tierIterator.next();
                    // Each tier keeps its price off and required points unchanged; for example,
                    // two tier responses yield two FuelRedemptionTier objects in the same order.
                    final FuelRedemptionTier tier = new FuelRedemptionTier(fuelRedemptionTierResponse.getPriceOff(), fuelRedemptionTierResponse.getPointsRequired());
                    fuelRedemptionTiers.add(tier);
                }

                tiers = (List<FuelRedemptionTier>)fuelRedemptionTiers;
            } else {
                tiers = CollectionsKt.emptyList();
            }

            List<FuelRedemptionTierColour> colours;
            final List<FuelRedemptionTierColourResponse> colourResponses = response.getFuelRedemptionTierColours();
            // Colours also fall back to an empty list when the response has none.
            if (colourResponses != null) {
                final Iterable<FuelRedemptionTierColourResponse> fuelRedemptionTierColoursResponse = colourResponses;
                final Collection<FuelRedemptionTierColour> colourItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fuelRedemptionTierColoursResponse, 10));
                final Iterator<FuelRedemptionTierColourResponse> colourIterator = fuelRedemptionTierColoursResponse.iterator();

                while(colourIterator.hasNext()) {
                    final FuelRedemptionTierColourResponse fuelRedemptionTierColourResponse = colourIterator.next();
                    String name = fuelRedemptionTierColourResponse.getName();
                    // A missing name or value becomes "", so a colour response with name null and
                    // value "x" maps to FuelRedemptionTierColour("", "x").
                    if (name == null) {
                        name = "";
                    }
                    String value = fuelRedemptionTierColourResponse.getValue();
                    if (value == null) {
                        value = "";
                    }
                    FuelRedemptionTierColour colour = new FuelRedemptionTierColour(name, value);
                    colourItems.add(colour);
                }

                colours = (List<FuelRedemptionTierColour>)colourItems;
            } else {
                colours = CollectionsKt.emptyList();
            }

            List<StationFilter> stationFilters;
            final List<StationFilterResponse> stationFilterResponses = response.getStationFilters();
            // Station filters nest a second list: each StationFilter holds its type and the
            // filters mapped from that group.
            if (stationFilterResponses != null) {
                final Iterable<StationFilterResponse> stationFilterIterable = stationFilterResponses;
                final Collection<StationFilter> stationFilterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stationFilterIterable, 10));
                Iterator<StationFilterResponse> stationFilterIterator = stationFilterIterable.iterator();

                while(stationFilterIterator.hasNext()) {
                    final StationFilterResponse stationFilterResponse = stationFilterIterator.next();
                    final String type = stationFilterResponse.getType();
                    final Iterable<FilterResponse> filterResponses = (Iterable)stationFilterResponse.getFilters();
                    final Collection<Filter> filters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterResponses, 10));
                    final Iterator<FilterResponse> filterIterator = filterResponses.iterator();
                    while(filterIterator.hasNext()) {
                        final FilterResponse filterResponse = filterIterator.next();
                        // Display and param are copied, and every Filter is created with false as
                        // its third argument, whatever the response contains.
                        final Filter filter = new Filter(filterResponse.getDisplay(), filterResponse.getParam(), false);
                        filters.add(filter);
                    }
                    // The cast to List only fits the constructor; the object is the ArrayList
                    // built just above.
                    final StationFilter stationFilter = new StationFilter(type, (List)filters);
                    stationFilterItems.add(stationFilter);
                }

                stationFilters = (List<StationFilter>)stationFilterItems;
            } else {
                stationFilters = CollectionsKt.emptyList();
            }

            List vouchers;
            final List<VoucherCategoryResponse> voucherCategoryResponses = response.getVoucherCategories();
            // Voucher categories follow the same null-to-empty rule, and
            // ResponseConverter.toVoucherCategory converts each element.
            if (voucherCategoryResponses != null) {
                final Iterable<VoucherCategoryResponse> voucherIterable = voucherCategoryResponses;
                final Collection voucherCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(voucherIterable, 10));
                final Iterator<VoucherCategoryResponse> voucherIterator = voucherIterable.iterator();

                while(voucherIterator.hasNext()) {
                    final VoucherCategoryResponse voucherCategoryResponse = voucherIterator.next();
                    voucherCategories.add(ResponseConverter.toVoucherCategory(voucherCategoryResponse));
                }

                vouchers = (List)voucherCategories;
            } else {
                vouchers = CollectionsKt.emptyList();
            }

            List<MerchandiseCategory> merchandise;
            final List<MerchandiseCategoryResponse> merchandiseCategoryResponses = response.getMerchandiseCategories();
            // Merchandise categories copy name and key for each item, or become an empty list when
            // absent.
            if (merchandiseCategoryResponses != null) {
               final Iterable<MerchandiseCategoryResponse> merchandiseIterable = merchandiseCategoryResponses;
               final Collection<MerchandiseCategory> merchandiseCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merchandiseIterable, 10));
               final Iterator<MerchandiseCategoryResponse> merchandiseIterator = merchandiseIterable.iterator();

               while(merchandiseIterator.hasNext()) {
                   final MerchandiseCategoryResponse merchandiseCategoryResponse = merchandiseIterator.next();
                   final String name = merchandiseCategoryResponse.getName();
                   final String key = merchandiseCategoryResponse.getKey();
                   // MerchandiseCategory takes name first, then key.
                   merchandiseCategories.add(new MerchandiseCategory(name, key));
               }

               merchandise = (List<MerchandiseCategory>)merchandiseCategories;
            } else {
                merchandise = CollectionsKt.emptyList();
            }

            // The chat URL is passed on as received, without an empty-string default.
            final String chatUrl = response.getChatUrl();
            // The hotline block is fetched again for each field below; whenever it is null, that
            // field keeps its "" default.
            final HotlineResponse careHotLineResponse = response.getHotLines();
            // Starts as "" so a missing hotline block leaves the care hotline empty; a present
            // block with a null care hotline is also reset to "".
            String careHotLine = "";
            if (careHotLineResponse != null) {
                careHotLine = careHotLineResponse.getCareHotLine();
                if (careHotLine == null) {
                    careHotLine = "";
                }
            }

            String milesHotLine = "";

            // The miles hotline uses the same pattern: no block or no value gives "".
            final HotlineResponse milesHotLineResponse = response.getHotLines();
            if (milesHotLineResponse != null) {
                milesHotLine = milesHotLineResponse.getMilesHotLine();
                if (milesHotLine == null) {
                    milesHotLine = "";
                }
            }

            String careEmail = "";
            // Care email follows the same two-level fallback to "".
            final HotlineResponse careEmailResponse = response.getHotLines();
            if (careEmailResponse != null) {
                careEmail = careEmailResponse.getCareEmail();
                if (careEmail == null) {
                    careEmail = "";
                }
            }

            String milesEmail = "";
            // Miles email has the same fallback.
            final HotlineResponse milesEmailResponse = response.getHotLines();
            if (milesEmailResponse != null) {
                milesEmail = milesEmailResponse.getMilesEmail();
                if (milesEmail == null) {
                    milesEmail = "";
                }
            }

            String milesFax = "";
            // Miles fax is the last hotline field; for example, a block whose fax is null still
            // yields "" here.
            final HotlineResponse milesFaxResponse = response.getHotLines();
            if (milesFaxResponse != null) {
                milesFax = milesFaxResponse.getMilesFax();
                if (milesFax == null) {
                    milesFax = "";
                }
            }

            List professions;
            // The four user metadata lists (profession, designation, race, title) each map element
            // by element with MoreResponseMapper.toUserMeta, and each becomes an empty list when
            // absent.
            final List<UserMetaResponse> professionList = response.getProfession();
            if (professionList != null) {
                final Iterable<UserMetaResponse> professionIterable = professionList;
                final Collection professionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(professionIterable, 10));
                final Iterator<UserMetaResponse> inputProfessionList = professionIterable.iterator();

                while(inputProfessionList.hasNext()) {
                    final UserMetaResponse userMetaResponse = inputProfessionList.next();
                    // Output keeps input order, with one UserMeta per response element.
                    professionItems.add(MoreResponseMapper.toUserMeta(userMetaResponse));
                }

                professions = (List)professionItems;
            } else {
                professions = CollectionsKt.emptyList();
            }

            List designations;
            // Designations use the same mapping as professions.
            final List<UserMetaResponse> designationList = response.getDesignation();
            if (designationList != null) {
                final Iterable<UserMetaResponse> designationIterable = designationList;
                final Collection inputDesignationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(designationIterable, 10));
                final Iterator<UserMetaResponse> designationIterator = designationIterable.iterator();

                while(designationIterator.hasNext()) {
                    final UserMetaResponse userMetaResponse = designationIterator.next();
                    inputDesignationList.add(MoreResponseMapper.toUserMeta(userMetaResponse));
                }

                designations = (List)inputDesignationList;
            } else {
                designations = CollectionsKt.emptyList();
            }

            List races;
            // Races use the same mapping and fallback.
            final List<UserMetaResponse> raceList = response.getRace();
            if (raceList != null) {
                final Iterable<UserMetaResponse> raceIterable = raceList;
                final Collection raceItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(raceIterable, 10));
                final Iterator<UserMetaResponse> raceIterator = raceIterable.iterator();

                while(raceIterator.hasNext()) {
                    final UserMetaResponse userMetaResponse = raceIterator.next();
                    raceItems.add(MoreResponseMapper.toUserMeta(userMetaResponse));
                }

                races = (List)raceItems;
            } else {
                races = CollectionsKt.emptyList();
            }

            List titles;
            // Titles use the same mapping and fallback.
            final List<UserMetaResponse> titleList = response.getTitle();
            if (titleList != null) {
                final Iterable<UserMetaResponse> titleIterable = titleList;
                final Collection input2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(titleIterable, 10));
                Iterator<UserMetaResponse> titleIterator = titleIterable.iterator();

                while(titleIterator.hasNext()) {
                    final UserMetaResponse userMetaResponse = titleIterator.next();
                    input2.add(MoreResponseMapper.toUserMeta(userMetaResponse));
                }

                titles = (List)input2;
            } else {
                titles = CollectionsKt.emptyList();
            }

            final ReferralResponse referralResponse = response.getReferral();
            final List<String> tnc = referralResponse.getTnc();
            // Missing referral terms become an empty list.
            final List tncList = tnc == null ? CollectionsKt.emptyList() : tnc;
            final Integer points = referralResponse.getPoints();
            // Null points become 0 and present points are unboxed as they are, so 50 stays 50 and
            // null gives 0 in Referral.
            final int referralPoints = points != null ? points.intValue() : 0;

            // A null terms URL is replaced by "" when MasterData is built below.
            final String referEarnTncUrl = response.getReferEarnTncUrl();
            final Referral referral = new Referral(tncList, referralPoints);
            // MasterData takes designations before professions, the reverse of the order they were
            // built in, so argument positions matter when editing this call.
            final MasterData masterData = new MasterData(
                    advertisements,
                    loginIdTypes,
                    feedbackCategories,
                    countries,
                    tiers,
                    colours,
                    stationFilters,
                    vouchers,
                    merchandise,
                    chatUrl,
                    careHotLine,
                    milesHotLine,
                    careEmail,
                    milesEmail,
                    milesFax,
                    designations,
                    professions,
                    races,
                    titles,
                    referral,
                    referEarnTncUrl == null ? "" : referEarnTncUrl
            );
            // The Right value is built only after every group above has been mapped.
            result = new Either.Right(masterData);
        } else {
            // Only a null response reaches the error result; empty sections inside a present
            // response still succeed.
            result = MoreRemoteImpl.errorResult(this.bundle);
        }

        return result;
    }

}
