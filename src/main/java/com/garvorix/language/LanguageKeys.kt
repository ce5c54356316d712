/*
 * Maps stable Kotlin names to fixed string values so other code can refer to each string through a
 * constant instead of a literal. The object has no state and no methods. Each member is a const
 * val, so the compiler copies the string into every place that uses it, and a changed value only
 * reaches code recompiled against it. The string value is what callers receive, not the constant
 * name. Names and values follow no single conversion rule, so a new entry's string has to be
 * written out exactly. Declaration order carries no meaning, and entries for one feature are
 * spread across the whole object.
 */
package com.garvorix.language

/**
 * Every member is a public const val of type String. Java code therefore sees each one as a static
 * final field on this class. References compile to the literal text rather than to a field read,
 * so using a constant needs no instance of the object.
 */
object LanguageKeys {
    /**
     * Entries for one feature are interleaved with other features instead of sitting together. The
     * parking-fine pay popup, for example, has this title here, its by and time lines a few rows
     * down, and its plain title near the end. To collect a group, search for its value prefix
     * rather than reading neighbouring lines.
     */
    const val PARKING_FINE_PAY_POPUP_FINES_TITLE = "parking_fine_pay_popup_fines_title"
    /**
     * Belongs with NET_RESTRICTIONS_DIALOG_TITLE, _CONTENT, _DONOT_SHOW and _CLOSE near the end of
     * the object. All five values share the prefix net_restrictions_dialog_, which is the reliable
     * way to find them together.
     */
    const val NET_RESTRICTIONS_DIALOG_SETTING = "net_restrictions_dialog_setting"
    /**
     * Frozen-pass entries use three value spellings in this object: rydepass_ here, main_rydePass_
     * in MAIN_RYDE_PASS_FROZEN, and plain pass_ in PASS_FROZEN_TEXT and PASS_FROZEN_BUTTON. These
     * are different strings, so code that needs frozen-state text has to name the exact constant
     * it wants.
     */
    const val RYDEPASS_FROZEN_INFO = "rydepass_frozen_info"
    /**
     * The AGE_VERIFY name prefix maps to two value spellings. This value starts with the
     * camel-case segment ageVerify_. AGE_VERIFY_MESSAGE_IN_PROGRESS and AGE_VERIFY_MESSAGE_DONE
     * instead start with age_verify_, and NOTIFICATIONS_DETAIL_AGE_VERIFY_TITLE embeds age_verify.
     * A search by value has to try both forms.
     */
    const val AGE_VERIFY_TAKE_PHOTO_CONFIRM_RETAKE = "ageVerify_take_photo_confirm_retake"
    /**
     * Differs from HISTORY_VIPPS_TRIP_TEXT by one letter in both the name and the value. Every
     * member is a plain String, so passing the wrong one of the pair compiles without complaint
     * and simply yields the other string.
     */
    const val HISTORY_VIPPS_TRIPS_TEXT = "history_vipps_trips_text"
    /**
     * The name splits SLOW_ZONE into two words, while the value keeps slowZone as one camel-case
     * segment. Counting underscores in a name therefore does not predict the value's segments.
     * Here the name has six words and the value has five segments.
     */
    const val CITY_ZONE_POPUP_SLOW_ZONE_TITLE = "city_zone_popup_slowZone_title"
    const val DIRECTIONS_SHOWING_TITLE = "directions_showing_title"
    /**
     * The SCORE_IMPROMENT_ group covers parking, environment and safety. Each has perfect, middle
     * and bad levels, with a _TITLE and an _INFO at every level. For safety at the middle level,
     * for instance, the pair is SCORE_IMPROMENT_SAFETY_MIDDLE_TITLE and
     * SCORE_IMPROMENT_SAFETY_MIDDLE_INFO. The SCORE_DETAIL_ group below follows the same
     * three-by-three pattern with different values, so code choosing by level must also pick the
     * right group.
     */
    const val SCORE_IMPROMENT_TITLE = "score_improment_title"
    /**
     * The value writes relocateParking in camel case, while the name splits it into
     * RELOCATE_PARKING. This matches the rectifiedParking spelling used by the RECTIFIED_PARKING_
     * and NOTIFICATIONS_DETAIL_RECTIFIED_PARKING_ entries further down.
     */
    const val NOTIFICATIONS_DETAIL_RELOCATE_PARKING_TITLE =
        "notifications_detail_relocateParking_title"
    const val PARKING_FINE_PAY_POPUP_BY = "parking_fine_pay_popup_by"
    /**
     * The renew-soon popup has a title, a base info entry and three suffixed info entries: _RENEW,
     * _KEEP and _CANCEL. Each suffixed value is the base value plus one more segment. For example,
     * pass_renew_soon_popup_info followed by _keep gives PASS_RENEW_SOON_POPUP_INFO_KEEP.
     */
    const val PASS_RENEW_SOON_POPUP_TITLE = "pass_renew_soon_popup_title"
    const val PASS_FROZEN_TEXT = "pass_frozen_text"
    const val NOTIFICATIONS_DETAIL_AGE_VERIFY_TITLE = "notifications_detail_age_verify_title"
    const val HISTORY_VIPPS_TRIP_TEXT = "history_vipps_trip_text"
    const val CITY_ZONE_POPUP_SLOW_ZONE_CONTENT = "city_zone_popup_slowZone_content"
    const val DIRECTIONS_DESTINATION_REACHED = "directions_destination_reached"
    const val SCORE_IMPROMENT_PARKING_PERFECT_TITLE = "score_improment_parking_perfect_title"
    const val NOTIFICATIONS_DETAIL_RELOCATE_PARKING_INFO =
        "notifications_detail_relocateParking_info"
    const val PARKING_FINE_PAY_POPUP_TIME = "parking_fine_pay_popup_time"
    const val PASS_RENEW_SOON_POPUP_INFO = "pass_renew_soon_popup_info"
    const val PASS_FROZEN_BUTTON = "pass_frozen_button"
    const val NOTIFICATIONS_DETAIL_AGE_VERIFY_SUBMIT_INFO =
        "notifications_detail_age_verify_submit_info"
    const val HISTORY_VIPPS_RYDES_TITLE = "history_vipps_rydes_title"
    const val CITY_ZONE_POPUP_NPZ_TITLE = "city_zone_popup_npz_title"
    /**
     * One of four bad-space entries: headline, content, retake and confirm. Their values begin
     * with the two camel-case segments parkingPhoto and badSpace. The name spells those out as
     * four words, PARKING_PHOTO_BAD_SPACE.
     */
    const val TRIP_PARKING_PHOTO_BAD_SPACE_HEADLINE = "trip_parkingPhoto_badSpace_headline"
    const val SCORE_IMPROMENT_PARKING_PERFECT_INFO = "score_improment_parking_perfect_info"
    const val NOTIFICATIONS_DETAIL_RELOCATE_PARKING_MESSAGE_TITLE =
        "notifications_detail_relocateParking_message_title"
    const val PARKING_FINE_PAY_SHARE_TITLE = "parking_fine_pay_share_title"
    const val PASS_RENEW_SOON_POPUP_INFO_RENEW = "pass_renew_soon_popup_info_renew"
    const val REPORT_SUCCESS_POUPUP_TITLE = "report_success_poupup_title"
    const val AGE_VERIFY_MESSAGE_IN_PROGRESS = "age_verify_message_in_progress"
    /**
     * HISTORY_MOBILE_PAY_ has only three entries here: rydes title, rydes info text and paid title
     * text. HISTORY_VIPPS_ has those plus trips, trip, rydes total and rydes method texts. Code
     * that switches between the two providers cannot swap prefixes for every Vipps entry and
     * expect a mobilePay counterpart to exist.
     */
    const val HISTORY_MOBILE_PAY_RYDES_TITLE = "history_mobilePay_rydes_title"
    const val CITY_ZONE_POPUP_NPZ_CONTENT = "city_zone_popup_npz_content"
    const val TRIP_PARKING_PHOTO_BAD_SPACE_CONTENT = "trip_parkingPhoto_badSpace_content"
    const val SCORE_IMPROMENT_PARKING_MIDDLE_TITLE = "score_improment_parking_middle_title"
    /**
     * Rectified-parking relocation has before and after stages, each with a _TITLE and an
     * _IMAGE_INFO, plus a scooter id. RECTIFIED_PARKING_CAROUSEL_ repeats that shape with its own
     * values and adds trip-image entries. The two groups are separate strings even where the
     * suffixes match.
     */
    const val RECTIFIED_PARKING_RELOCATE_BEFORE_TITLE = "rectifiedParking_relocate_before_title"
    const val PARKING_FINE_FIRST_PAY_SHARE_INFO = "parking_fine_first_pay_share_info"
    const val PASS_RENEW_SOON_POPUP_INFO_KEEP = "pass_renew_soon_popup_info_keep"
    const val REPORT_SUCCESS_POUPUP_CONTENT = "report_success_poupup_content"
    const val AGE_VERIFY_MESSAGE_DONE = "age_verify_message_done"
    const val HISTORY_VIPPS_RYDES_INFO_TEXT = "history_vipps_rydes_info_text"
    const val CITY_ZONE_POPUP_NO_RIDING_TITLE = "city_zone_popup_noRiding_title"
    const val TRIP_PARKING_PHOTO_BAD_SPACE_RETAKE = "trip_parkingPhoto_badSpace_retake"
    const val SCORE_IMPROMENT_PARKING_MIDDLE_INFO = "score_improment_parking_middle_info"
    const val RECTIFIED_PARKING_RELOCATE_BEFORE_IMAGE_INFO =
        "rectifiedParking_relocate_before_image_info"
    const val PARKING_FINE_PAY_SHARE_INFO = "parking_fine_pay_share_info"
    const val PASS_RENEW_SOON_POPUP_INFO_CANCEL = "pass_renew_soon_popup_info_cancel"
    const val REPORT_SUCCESS_POUPUP_CLOSE = "report_success_poupup_close"
    const val MESSAGE_IMAGE_DELETED = "message_image_deleted"
    const val HISTORY_MOBILE_PAY_RYDES_INFO_TEXT = "history_mobilePay_rydes_info_text"
    const val CITY_ZONE_POPUP_NO_RIDING_CONTENT = "city_zone_popup_noRiding_content"
    const val TRIP_PARKING_PHOTO_BAD_SPACE_CONFIRM = "trip_parkingPhoto_badSpace_confirm"
    const val SCORE_IMPROMENT_PARKING_BAD_TITLE = "score_improment_parking_bad_title"
    const val RECTIFIED_PARKING_RELOCATE_AFTER_TITLE = "rectifiedParking_relocate_after_title"
    /**
     * This pay popup has two button entries, this share-pay one and
     * PARKING_FINE_PAY_POPUP_PAY_BUTTON. A third pay button, PARKING_FINE_PAY_BUTTON, has a value
     * outside the pay popup prefix. All three are distinct strings.
     */
    const val PARKING_FINE_PAY_POPUP_SHARE_PAY_BUTTON = "parking_fine_pay_popup_sharePay_button"
    const val SPLASH_LOADING = "splash_loading"
    const val LOGIN_CODE_CHANGE_BUTTON = "login_code_change_button"
    const val AGE_VERIFY_PENDING_POPUP_TITLE = "ageVerify_pending_popup_title"
    const val HISTORY_VIPPS_PAID_TITLE_TEXT = "history_vipps_paid_title_text"
    const val CITY_ZONE_POPUP_PERFECT_PARKING_TITLE = "city_zone_popup_perfectParking_title"
    const val TRIP_ENDED_BIKE_RACK_POPUP_TITLE = "trip_ended_bikeRack_popup_title"
    const val SCORE_IMPROMENT_PARKING_BAD_INFO = "score_improment_parking_bad_info"
    const val RECTIFIED_PARKING_RELOCATE_AFTER_IMAGE_INFO =
        "rectifiedParking_relocate_after_image_info"
    const val PARKING_FINE_PAY_POPUP_PAY_BUTTON = "parking_fine_pay_popup_pay_button"
    const val SPLASH_REFRESH = "splash_refresh"
    const val LOGIN_ADD_PAYMENT_SKIP_BUTTON = "login_addPayment_skip_button"
    const val AGE_VERIFY_PENDING_POPUP_INFO = "ageVerify_pending_popup_info"
    const val HISTORY_MOBILE_PAY_PAID_TITLE_TEXT = "history_mobilePay_paid_title_text"
    const val CITY_ZONE_POPUP_PERFECT_PARKING_CONTENT = "city_zone_popup_perfectParking_content"
    const val TRIP_ENDED_BIKE_RACK_POPUP_INFO = "trip_ended_bikeRack_popup_info"
    const val SCORE_IMPROMENT_ENVIRONMENT_PERFECT_TITLE =
        "score_improment_environment_perfect_title"
    /**
     * In each of the five SCOOTER_ID entries the value writes scooterId in camel case, although
     * the names split it into SCOOTER_ID. Those five are this one, TRIP_FINISHED_SCOOTER_ID_TEXT,
     * PARKING_FINE_SCOOTER_ID, PARKING_FINE_PHOTOS_TRIP_SCOOTER_ID and
     * RECTIFIED_PARKING_CAROUSEL_SCOOTER_ID.
     */
    const val RECTIFIED_PARKING_RELOCATE_SCOOTER_ID = "rectifiedParking_relocate_scooterId"
    const val PARKING_FINE_APPEAL_POPUP_TITLE = "parking_fine_appeal_popup_title"
    const val HELP_NOTIFICATION = "help_notification"
    const val MESSAGE_ERROR_RENEWAL_DISABLED = "message_error_renewal_disabled"
    const val AGE_VERIFY_PENDING_POPUP_CLOSE = "ageVerify_pending_popup_close"
    const val HISTORY_VIPPS_RYDES_TOTAL_TEXT = "history_vipps_rydes_total_text"
    const val CITY_ZONE_POPUP_PARKING_TITLE = "city_zone_popup_parking_title"
    const val BUY_HELMET_INFO = "buyHelmet_info"
    const val SCORE_IMPROMENT_ENVIRONMENT_PERFECT_INFO =
        "score_improment_environment_perfect_info"
    const val PARKING_FINE_APPEAL_POPUP_INFO = "parking_fine_appeal_popup_info"
    const val HELP_ROADMAP = "help_roadmap"
    const val MAIN_RYDE_PASS_FROZEN = "main_rydePass_frozen"
    const val MESSAGE_UNREAD_POPUP_TITLE = "message_unread_popup_title"
    const val HISTORY_VIPPS_RYDES_METHOD_TEXT = "history_vipps_rydes_method_text"
    const val CITY_ZONE_POPUP_PARKING_CONTENT = "city_zone_popup_parking_content"
    const val HELMET_SALE_TITLE = "helmet_sale_title"
    const val SCORE_IMPROMENT_ENVIRONMENT_MIDDLE_TITLE =
        "score_improment_environment_middle_title"
    /**
     * Its value is PARKING_FINE_APPEAL_POPUP_INFO's value with _highlight appended. It is still a
     * separate key, so using one of the pair never brings in the other.
     */
    const val PARKING_FINE_APPEAL_POPUP_INFO_HIGHLIGHT = "parking_fine_appeal_popup_info_highlight"
    const val HELP_ABOUT = "help_about"
    /**
     * The only member here ending in TITLE1, with no TITLE2 beside it. Its value uses
     * payment_method with underscores. WALLET_PAYMENT_METHOD_VISA_TEXT and the other
     * WALLET_PAYMENT_METHOD_ entries without REMOVE_IN_TRIP in their names use paymentMethod
     * instead, so one name prefix again covers two value spellings.
     */
    const val WALLET_PAYMENT_METHOD_REMOVE_POPUP_TITLE1 =
        "wallet_payment_method_remove_popup_title1"
    const val MESSAGE_UNREAD_POPUP_CONTENT = "message_unread_popup_content"
    const val HISTORY_HELP_POPUP_TITLE = "history_help_popup_title"
    const val CITY_ZONE_POPUP_CLUSTER_TITLE = "city_zone_popup_cluster_title"
    const val HELMET_SALE_INFO = "helmet_sale_info"
    const val SCORE_IMPROMENT_ENVIRONMENT_MIDDLE_INFO =
        "score_improment_environment_middle_info"
    const val PARKING_FINE_APPEAL_POPUP_RULE = "parking_fine_appeal_popup_rule"
    const val ROADMAP_TITLE = "roadmap_title"
    const val WALLET_PAYMENT_METHOD_VISA_TEXT = "wallet_paymentMethod_visa_text"
    const val MESSAGE_UNREAD_POPUP_CONTINUE = "message_unread_popup_continue"
    const val HISTORY_HELP_POPUP_REPORT_BUTTON = "history_help_popup_report_button"
    const val CITY_ZONE_POPUP_CLUSTER_CONTENT = "city_zone_popup_cluster_content"
    const val HELMET_SALE_DISCOUNT_TITLE = "helmet_sale_discount_title"
    const val SCORE_IMPROMENT_ENVIRONMENT_BAD_TITLE =
        "score_improment_environment_bad_title"
    const val PARKING_FINE_APPEAL_INPUT_PLACEHOLDER = "parking_fine_appeal_input_placeholder"
    const val ROADMAP_VOTE_TITLE = "roadmap_vote_title"
    const val WALLET_PAYMENT_METHOD_MASTERCARD_TEXT = "wallet_paymentMethod_mastercard_text"
    const val TRIP_FREE_UNLOCK_REMAINING_TIME = "trip_freeUnlock_remainingTime"
    const val HISTORY_HELP_POPUP_TRANSACTION_BUTTON = "history_help_popup_transaction_button"
    const val ALCOHOL_TEST_TITLE = "alcohol_test_title"
    const val HELMET_SALE_DISCOUNT_INFO = "helmet_sale_discount_info"
    const val SCORE_IMPROMENT_ENVIRONMENT_BAD_INFO = "score_improment_environment_bad_info"
    const val PARKING_FINE_APPEAL_POPUP_SEND = "parking_fine_appeal_popup_send"
    const val ROADMAP_VOTE_INFO = "roadmap_vote_info"
    const val WALLET_PAYMENT_METHOD_DEFAULT = "wallet_paymentMethod_default"
    const val MAP_FENCE_LOOK_FOR_PARKING_HEADLINE = "map_fence_lookForParking_headline"
    const val HISTORY_TRANSACTION_RYDES_TOTAL_TEXT = "history_transaction_rydes_total_text"
    const val ALCOHOL_TEST_GUIDE_TEXT = "alcohol_test_guide_text"
    const val HELMET_SALE_DISCOUNT_CODE = "helmet_sale_discount_code"
    const val SCORE_IMPROMENT_SAFETY_PERFECT_TITLE = "score_improment_safety_perfect_title"
    const val PARKING_FINE_APPEAL_POPUP_CANCEL = "parking_fine_appeal_popup_cancel"
    /**
     * The name separates IN_PROGRESS, but the value joins it as inprogress. Code that builds this
     * string from the name's words would produce in_progress, which differs from the value here.
     */
    const val ROADMAP_VOTE_IN_PROGRESS = "roadmap_vote_inprogress"
    const val WALLET_PAYMENT_METHOD_DEFAULT_SET = "wallet_paymentMethod_default_set"
    const val MAP_FENCE_LOOK_FOR_PARKING_CONTENT = "map_fence_lookForParking_content"
    const val NOTIFICATIONS_DETAIL_REPLY_IMAGE_TEXT = "notifications_detail_reply_image_text"
    const val ADD_PAYMENT_CARD_SCAN_CARD_BUTTON = "addPaymentCard_scanCard_button"
    const val HELMET_SALE_LINK_BTN = "helmet_sale_link_btn"
    const val SCORE_IMPROMENT_SAFETY_PERFECT_INFO = "score_improment_safety_perfect_info"
    const val PARKING_FINE_APPEAL_SENT_TITLE = "parking_fine_appeal_sent_title"
    const val ROADMAP_VOTE_COUNT = "roadmap_vote_count"
    const val WALLET_PAYMENT_METHOD_UNAVAILABLE = "wallet_paymentMethod_unavailable"
    const val MAP_FENCE_LOOK_FOR_PARKING_POPUP_TITLE = "map_fence_lookForParking_popup_title"
    const val WALLET_REDEEM = "wallet_redeem"
    const val ADD_PAYMENT_CARD_SECURE_INFO_TEXT = "addPaymentCard_secure_infoText"
    const val HELMET_SALE_PASS_TITLE = "helmet_sale_pass_title"
    const val SCORE_IMPROMENT_SAFETY_MIDDLE_TITLE = "score_improment_safety_middle_title"
    const val PARKING_FINE_APPEAL_SENT_INFO = "parking_fine_appeal_sent_info"
    const val ROADMAP_SUGGEST_TITLE = "roadmap_suggest_title"
    /**
     * First of three in-trip removal entries: title, message and confirm. Their values write
     * inTrip in camel case and use the underscore form payment_method, not paymentMethod.
     */
    const val WALLET_PAYMENT_METHOD_REMOVE_IN_TRIP_TITLE =
        "wallet_payment_method_remove_inTrip_title"
    const val TRIP_END_FAIL_MESSAGE_LOOK_FOR_PARKING = "trip_end_fail_message_lookForParking"
    const val REDEEM_POPUP_TITLE = "redeem_popup_title"
    const val SCAN_CARD_TITLE = "scan_card_title"
    const val HELMET_SALE_PASS_INFO = "helmet_sale_pass_info"
    const val SCORE_IMPROMENT_SAFETY_MIDDLE_INFO = "score_improment_safety_middle_info"
    const val PARKING_FINE_APPEAL_SENT_CONTINUE = "parking_fine_appeal_sent_continue"
    const val ROADMAP_SUGGEST_PLACEHOLDER = "roadmap_suggest_placeholder"
    const val WALLET_PAYMENT_METHOD_REMOVE_IN_TRIP_MESSAGE =
        "wallet_payment_method_remove_inTrip_message"
    const val TRIP_ENDING_POPUP_TITLE = "trip_ending_popup_title"
    const val REDEEM_INPUT_PLACEHOLDER = "redeem_input_placeholder"
    /**
     * The scanCard value prefix is camel case, while SCAN_CARD_TITLE uses scan_card. Both names
     * begin SCAN_CARD_, but only this one's value matches a scanCard search. The card-form entries
     * above it use yet another form, addPaymentCard.
     */
    const val SCAN_CARD_TIPS = "scanCard_tips"
    const val HELMET_SALE_PASS_CONTACT = "helmet_sale_pass_contact"
    const val SCORE_IMPROMENT_SAFETY_BAD_TITLE = "score_improment_safety_bad_title"
    const val PARKING_FINE_APPEAL_RYDE_PAYED_TITLE = "parking_fine_appeal_ryde_payed_title"
    const val ROADMAP_SENT_POPUP_TITLE = "roadmap_sent_popup_title"
    const val WALLET_PAYMENT_METHOD_REMOVE_IN_TRIP_CONFIRM =
        "wallet_payment_method_remove_inTrip_confirm"
    const val TRIP_FINISHED_SCOOTER_ID_TEXT = "trip_finished_scooterId_text"
    const val REDEEM_POPUP_CONFIRM = "redeem_popup_confirm"
    const val TRIP_LOADING_POPUP_TITLE = "trip_loading_popup_title"
    const val MENU_SCORE_TITLE = "menu_score_title"
    const val SCORE_IMPROMENT_SAFETY_BAD_INFO = "score_improment_safety_bad_info"
    const val PARKING_FINE_APPEAL_RYDE_PAYED_INFO = "parking_fine_appeal_ryde_payed_info"
    const val ROADMAP_SENT_POPUP_INFO = "roadmap_sent_popup_info"
    /**
     * One of six appeal form placeholders: first name, last name, birthday, address, postal and
     * city. Each is named by its own field word, with no index linking them.
     * PARKING_FINE_APPEAL_BIRTHDAY_CHECK and PARKING_FINE_APPEAL_REQUIRE_TEXT are separate entries
     * near the same form keys.
     */
    const val PARKING_FINE_APPEAL_FIRST_NAME_PLACEHOLDER =
        "parking_fine_appeal_firstName_placeholder"
    /**
     * Ratings one to five each have their own constant, and nothing here builds a name from a
     * number. Code mapping a rating r to text has to name each case explicitly: r equal to 3 picks
     * TRIP_FINISHED_RATING_OPTION3_TITLE. A sixth option, or a zero, has no matching entry.
     */
    const val TRIP_FINISHED_RATING_OPTION1_TITLE = "trip_finished_rating_option1_title"
    const val REDEEM_POPUP_CLOSE = "redeem_popup_close"
    const val REDEEM_SUCCESS_POPOP_TITLE = "redeem_success_popop_title"
    const val SCORE_PARKING_TEXT = "score_parking_text"
    const val SCORE_ANALYZE_TITLE = "score_analyze_title"
    const val PARKING_FINE_ONLY_NOTICE_TITLE = "parking_fine_only_notice_title"
    const val ROADMAP_SENT_POPUP_CLOSE = "roadmap_sent_popup_close"
    const val PARKING_FINE_APPEAL_LAST_NAME_PLACEHOLDER =
        "parking_fine_appeal_lastName_placeholder"
    const val TRIP_FINISHED_RATING_OPTION2_TITLE = "trip_finished_rating_option2_title"
    const val LOYALTY_RYDE_TITLE = "loyalty_ryde_title"
    const val REDEEM_SUCCESS_POPOP_INFO = "redeem_success_popop_info"
    const val SCORE_PARKING_INFO = "score_parking_info"
    const val SCORE_PARKING_ANALYZE_PARKING_TITLE = "score_parking_analyze_parking_title"
    const val PARKING_FINE_ONLY_NOTICE_INFO = "parking_fine_only_notice_info"
    const val ABOUT_TITLE = "about_title"
    const val PARKING_FINE_APPEAL_BIRTHDAY_PLACEHOLDER =
        "parking_fine_appeal_birthday_placeholder"
    const val TRIP_FINISHED_RATING_OPTION3_TITLE = "trip_finished_rating_option3_title"
    const val LOYALTY_RYDE_CONTENT = "loyalty_ryde_content"
    const val REDEEM_SUCCESS_POPOP_PASS_TITLE = "redeem_success_popop_pass_title"
    const val SCORE_PARKING_SCORE_TITLE = "score_parking_score_title"
    const val SCORE_PARKING_ANALYZE_PARKING_INFO = "score_parking_analyze_parking_info"
    const val PARKING_FINE_APPEAL_UPDATE_TITLE = "parking_fine_appeal_update_title"
    const val ABOUT_CURRENT_VERSION = "about_current_version"
    const val PARKING_FINE_APPEAL_ADDRESS_PLACEHOLDER = "parking_fine_appeal_address_placeholder"
    const val TRIP_FINISHED_RATING_OPTION4_TITLE = "trip_finished_rating_option4_title"
    const val LOYALTY_HOWWORK_TITLE = "loyalty_howwork_title"
    const val REDEEM_SUCCESS_POPOP_PASS_INFO = "redeem_success_popop_pass_info"
    const val SCORE_PARKING_SCORE_INFO = "score_parking_score_info"
    const val SCORE_PARKING_ANALYZE_BIKERACK_TITLE = "score_parking_analyze_bikerack_title"
    const val PARKING_FINE_APPEAL_UPDATE_INFO = "parking_fine_appeal_update_info"
    const val ABOUT_VERSION_NUMER_INFO = "about_version_numer_info"
    const val PARKING_FINE_APPEAL_POSTAL_PLACEHOLDER = "parking_fine_appeal_postal_placeholder"
    const val TRIP_FINISHED_RATING_OPTION5_TITLE = "trip_finished_rating_option5_title"
    const val LOYALTY_HOWWORK_DAYS_TITLE = "loyalty_howwork_days_title"
    const val REDEEM_SUCCESS_POPOP_CONFIRM = "redeem_success_popop_confirm"
    const val SCORE_PARKING_GOOD_PARKING_TITLE = "score_parking_goodParking_title"
    const val SCORE_PARKING_ANALYZE_BIKERACK_INFO = "score_parking_analyze_bikerack_info"
    /**
     * Appeal outcomes come as title-and-info pairs for won, declined and lose, with a separate
     * update pair. An outcome handler has to select the pair for its case. Swapping, say, WON_INFO
     * with LOSE_INFO still type-checks, since each is only a String.
     */
    const val PARKING_FINE_APPEAL_WON_TITLE = "parking_fine_appeal_won_title"
    const val ABOUT_VERSION_INFO_TITLE = "about_version_info_title"
    const val PARKING_FINE_APPEAL_CITY_PLACEHOLDER = "parking_fine_appeal_city_placeholder"
    /**
     * The value glues the last two words into optionTitle. The sibling
     * WALLET_BUY_CREDITS_OPTION_INFO likewise ends in optionInfo, so both values have one segment
     * fewer than their names.
     */
    const val WALLET_BUY_CREDITS_OPTION_TITLE = "wallet_buy_credits_optionTitle"
    const val LOYALTY_HOWWORK_DAYS_CONTENT = "loyalty_howwork_days_content"
    const val MESSAGE_ERROR_TRIP_AUTO_END = "message_error_trip_autoEnd"
    const val SCORE_PARKING_PARKING_WARNING_TITLE = "score_parking_parkingWarning_title"
    const val SCORE_PARKING_ANALYZE_PHOTO_TITLE = "score_parking_analyze_photo_title"
    const val PARKING_FINE_APPEAL_WON_INFO = "parking_fine_appeal_won_info"
    const val ABOUT_CHANGELOG_TITLE = "about_changelog_title"
    const val PARKING_FINE_APPEAL_REQUIRE_TEXT = "parking_fine_appeal_require_text"
    const val WALLET_BUY_CREDITS_OPTION_INFO = "wallet_buy_credits_optionInfo"
    const val LOYALTY_HOWWORK_DISCOUNT_TITLE = "loyalty_howwork_discount_title"
    const val LOYALTY_LEVEL_LOCKED_UNLOCK = "loyalty_level_locked_unlock"
    const val SCORE_ENVIRONMENT_TEXT = "score_environment_text"
    const val SCORE_PARKING_ANALYZE_PHOTO_INFO = "score_parking_analyze_photo_info"
    const val PARKING_FINE_APPEAL_READ_MESSAGE = "parking_fine_appeal_readMessage"
    const val ABOUT_CURRENT_RELEASE_POPUP_TITLE = "about_current_release_popup_title"
    const val PARKING_FINE_APPEAL_BIRTHDAY_CHECK = "parking_fine_appeal_birthday_check"
    const val WALLET_PAYMENT_METHOD_OPEN_BUTTON = "wallet_payment_method_open_button"
    const val LOYALTY_HOWWORK_DISCOUNT_CONTENT = "loyalty_howwork_discount_content"
    const val HISTORY_DETAIL_SEND_RECEIPT_PDF = "history_detail_send_receipt_pdf"
    const val SCORE_ENVIRONMENT_INFO = "score_environment_info"
    /**
     * The environment analysis entries place their number between underscores (analyze_1,
     * analyze_2, analyze_3), each with a _TITLE and an _INFO. The parking photo tips below attach
     * digits directly, as in option1, so the two numbered series follow different spacing rules.
     */
    const val SCORE_ENVIRONMENT_ANALYZE_1_TITLE = "score_environment_analyze_1_title"
    const val PARKING_FINE_TITLE = "parking_fine_title"
    const val PARKING_FINE_APPEAL_CLOSE = "parking_fine_appeal_close"
    const val ABOUT_CURRENT_RELEASE_POPUP_CONTINUE = "about_current_release_popup_continue"
    const val SCAN_QR_TITLE = "scan_qr_title"
    const val MAP_LOCATION_MOVEPIN_TEXT = "map_location_movepin_text"
    const val LOYALTY_HOWWORK_NOTE = "loyalty_howwork_note"
    const val HISTORY_RECEIPT_TITLE = "history_receipt_title"
    const val SCORE_ENVIRONMENT_SCORE_TITLE = "score_environment_score_title"
    const val SCORE_ENVIRONMENT_ANALYZE_1_INFO = "score_environment_analyze_1_info"
    const val PARKING_FINE_INFO = "parking_fine_info"
    const val NOTIFICATIONS_DETAIL_PARKING_FINE_APPEAL_TITLE =
        "notifications_detail_parking_fine_appeal_title"
    const val ABOUT_CURRENT_RELEASE_POPUP_HISTORY = "about_current_release_popup_history"
    const val SCAN_HELP_BUTTON = "scan_help_button"
    /**
     * CONTENT1 is the only content entry in the tips popup, and the digit is joined to the word.
     * TRIP_PARKING_PHOTO_TIPS_OPTION_TITLE and OPTION1 through OPTION3 share the same value prefix
     * trip_parkingPhoto_tips_.
     */
    const val TRIP_PARKING_PHOTO_TIPS_POPUP_CONTENT1 = "trip_parkingPhoto_tips_popup_content1"
    const val LOYALTY_DISCOUNT_TITLE = "loyalty_discount_title"
    const val HISTORY_DETAIL_PDF_EXPORT = "history_detail_pdf_export"
    const val SCORE_ENVIRONMENT_SCORE_INFO = "score_environment_score_info"
    const val SCORE_ENVIRONMENT_ANALYZE_2_TITLE = "score_environment_analyze_2_title"
    const val PARKING_FINE_APPEAL_DECLINED_TITLE = "parking_fine_appeal_declined_title"
    const val PARKING_FINE_APPEAL_PROGRESS = "parking_fine_appeal_progress"
    const val LOGIN_PAYMENT_CONTINUE = "login_payment_continue"
    const val SCAN_QR_HELP_POPUP_TITLE = "scan_qr_help_popup_title"
    const val TRIP_PARKING_PHOTO_TIPS_OPTION_TITLE = "trip_parkingPhoto_tips_option_title"
    const val LOYALTY_DISCOUNT_CONTENT = "loyalty_discount_content"
    const val HISTORY_DETAIL_PDF_RETRY = "history_detail_pdf_retry"
    const val SCORE_SAFETY_TEXT = "score_safety_text"
    const val SCORE_ENVIRONMENT_ANALYZE_2_INFO = "score_environment_analyze_2_info"
    const val PARKING_FINE_APPEAL_DECLINED_INFO = "parking_fine_appeal_declined_info"
    const val PARKING_FINE_DOWNLOAD_ZIPPING = "parking_fine_download_zipping"
    const val LOGIN_PAYMENT_ADD_ANOTHER = "login_payment_add_another"
    const val SCAN_QR_HELP_POPUP_CONFIRM = "scan_qr_help_popup_confirm"
    const val TRIP_PARKING_PHOTO_TIPS_OPTION1 = "trip_parkingPhoto_tips_option1"
    /**
     * Loyalty level sets do not have matching members. Level 0 has title, discount and progress.
     * Current has title, content, discount and progress. Max has only content and progress, and
     * locked has title and unlock. Code that treats levels uniformly cannot assume, for example, a
     * max title entry exists here.
     */
    const val LOYALTY_LEVEL_0_TITLE = "loyalty_level_0_title"
    const val HISTORY_DETAIL_PDF_LOADING_TITLE = "history_detail_pdf_loading_title"
    const val SCORE_SAFETY_INFO = "score_safety_info"
    const val SCORE_ENVIRONMENT_ANALYZE_3_TITLE = "score_environment_analyze_3_title"
    const val PARKING_FINE_APPEAL_LOSE_TITLE = "parking_fine_appeal_lose_title"
    const val PARKING_FINE_DOWNLOAD_FAIL_MESSAGE = "parking_fine_download_fail_message"
    /**
     * Heads the login rule entries: title, helmet, one, sober, lanes, park, phone, inspect and
     * continue. Each rule has a single key named by a word, not a number, and they are spread
     * across the object rather than grouped.
     */
    const val LOGIN_RULE_TITLE = "login_rule_title"
    /**
     * Out-of-riding and out-of-operation each have a title, content and continue entry. Their
     * values differ only in riding versus operation after trip_scooter_out_, so a copy-paste
     * between the two trios needs that segment changed in both name and value.
     */
    const val TRIP_SCOOTER_OUT_RIDING_POPUP_TITLE = "trip_scooter_out_riding_popup_title"
    const val TRIP_PARKING_PHOTO_TIPS_OPTION2 = "trip_parkingPhoto_tips_option2"
    const val LOYALTY_LEVEL_CURRENT_TITLE = "loyalty_level_current_title"
    const val HISTORY_DETAIL_PDF_LOADING_INFO = "history_detail_pdf_loading_info"
    const val SCORE_SAFETY_SCORE_TITLE = "score_safety_score_title"
    const val SCORE_ENVIRONMENT_ANALYZE_3_INFO = "score_environment_analyze_3_info"
    const val PARKING_FINE_APPEAL_LOSE_INFO = "parking_fine_appeal_lose_info"
    const val PARKING_FINE_CANT_SCAN_POPUP_TITLE = "parking_fine_cant_scan_popup_title"
    const val LOGIN_RULE_HELMET = "login_rule_helmet"
    const val TRIP_SCOOTER_OUT_RIDING_POPUP_CONTENT = "trip_scooter_out_riding_popup_content"
    const val TRIP_PARKING_PHOTO_TIPS_OPTION3 = "trip_parkingPhoto_tips_option3"
    const val LOYALTY_LEVEL_CURRENT_CONTENT = "loyalty_level_current_content"
    /**
     * The value ends in tryAgain in camel case, while the name splits TRY_AGAIN. The paired
     * LOADING_ERROR_TITLE uses plain underscores.
     */
    const val LOADING_ERROR_TITLE = "loading_error_title"
    const val SCORE_SAFETY_SCORE_INFO = "score_safety_score_info"
    const val SCORE_SAFETY_ANALYZE_DRIVING_TITLE = "score_safety_analyze_driving_title"
    const val PARKING_FINE_READ_MORE_BUTTON = "parking_fine_readMore_button"
    const val PARKING_FINE_CANT_SCAN_POPUP_INFO = "parking_fine_cant_scan_popup_info"
    const val LOGIN_RULE_ONE = "login_rule_one"
    const val TRIP_SCOOTER_OUT_RIDING_POPUP_CONTINUE = "trip_scooter_out_riding_popup_continue"
    const val TRIP_GROUP_START_INFO_TEXT = "trip_group_start_info_text"
    const val LOYALTY_LEVEL_MAX_CONTENT = "loyalty_level_max_content"
    const val LOADING_ERROR_TRY_AGAIN = "loading_error_tryAgain"
    const val SCORE_SAFETY_GOOD_DRIVING_TEXT = "score_safety_goodDriving_text"
    const val SCORE_SAFETY_ANALYZE_DRIVING_INFO = "score_safety_analyze_driving_info"
    const val PARKING_FINE_READ_LESS_BUTTON = "parking_fine_readLess_button"
    const val PARKING_FINE_CANT_SCAN_POPUP_CONFIRM = "parking_fine_cant_scan_popup_confirm"
    const val LOGIN_RULE_SOBER = "login_rule_sober"
    const val TRIP_SCOOTER_OUT_OPERATION_POPUP_TITLE = "trip_scooter_out_operation_popup_title"
    const val GROUP_RYDE_DONE = "group_ryde_done"
    const val LOYALTY_LEVEL_0_DISCOUNT = "loyalty_level_0_discount"
    const val SCAN_TO_START_TITLE = "scan_to_start_title"
    const val SCORE_DETAIL_PARKING_PERFECT_TITLE = "score_detail_parking_perfect_title"
    const val SCORE_SAFETY_ANALYZE_TANDEM_TITLE = "score_safety_analyze_tandem_title"
    const val PARKING_FINE_TRIP_TIME = "parking_fine_trip_time"
    const val PARKING_FINE_DELETE_METHOD_POPUP_TITLE = "parking_fine_delete_method_popup_title"
    const val LOGIN_RULE_LANES = "login_rule_lanes"
    const val TRIP_SCOOTER_OUT_OPERATION_POPUP_CONTENT =
        "trip_scooter_out_operation_popup_content"
    const val TRIP_SCAN_WAITING_TITLE = "trip_scan_waiting_title"
    const val LOYALTY_LEVEL_CURRENT_DISCOUNT = "loyalty_level_current_discount"
    const val SCAN_TO_START_INFO = "scan_to_start_info"
    const val SCORE_DETAIL_PARKING_MIDDLE_TITLE = "score_detail_parking_middle_title"
    const val SCORE_SAFETY_ANALYZE_TANDEM_INFO = "score_safety_analyze_tandem_info"
    const val PARKING_FINE_SCOOTER_ID = "parking_fine_scooterId"
    const val PARKING_FINE_DELETE_METHOD_POPUP_INFO = "parking_fine_delete_method_popup_info"
    const val LOGIN_RULE_PARK = "login_rule_park"
    const val TRIP_SCOOTER_OUT_OPERATION_POPUP_CONTINUE =
        "trip_scooter_out_operation_popup_continue"
    const val TRIP_SCAN_WAITING_INFO = "trip_scan_waiting_info"
    const val LOYALTY_LEVEL_0_PROGRESS = "loyalty_level_0_progress"
    const val TRIP_SCOOTER_FREE_PRICE_INFO = "trip_scooter_free_price_info"
    const val SCORE_DETAIL_PARKING_BAD_TITLE = "score_detail_parking_bad_title"
    const val SCORE_SAFETY_ANALYZE_CAMERA_TITLE = "score_safety_analyze_camera_title"
    const val PARKING_FINE_PAY_BUTTON = "parking_fine_pay_button"
    const val PARKING_FINE_DELETE_METHOD_POPUP_CONFIRM =
        "parking_fine_delete_method_popup_confirm"
    const val LOGIN_RULE_PHONE = "login_rule_phone"
    /**
     * Age verification steps 1 and 2 each have a title, info, photo info and take-photo title.
     * Step 3 has only title and info. A loop over steps 1 to 3 that asks for photo entries would
     * find none for n equal to 3.
     */
    const val AGE_VERIFY_TITLE = "ageVerify_title"
    const val TRIP_SCAN_STARTED_TITLE = "trip_scan_started_title"
    const val LOYALTY_LEVEL_CURRENT_PROGRESS = "loyalty_level_current_progress"
    const val TRIP_ENDED_POPUP_TITLE = "trip_ended_popup_title"
    const val SCORE_DETAIL_PARKING_PERFECT_INFO = "score_detail_parking_perfect_info"
    const val SCORE_SAFETY_ANALYZE_CAMERA_INFO = "score_safety_analyze_camera_info"
    const val PARKING_FINE_MESSAGE_BUTTON = "parking_fine_message_button"
    const val UNSUCCESSFUL_PAYMENT_POPUP_TITLE = "unsuccessful_payment_popup_title"
    const val LOGIN_RULE_INSPECT = "login_rule_inspect"
    const val AGE_VERIFY_STEP_1_TITLE = "ageVerify_step_1_title"
    const val TRIP_SCAN_STARTED_INFO = "trip_scan_started_info"
    const val LOYALTY_LEVEL_MAX_PROGRESS = "loyalty_level_max_progress"
    const val TRIP_ENDED_POPUP_INFO = "trip_ended_popup_info"
    const val SCORE_DETAIL_PARKING_MIDDLE_INFO = "score_detail_parking_middle_info"
    /**
     * The value prefix is direction_, while DIRECTIONS_SHOWING_TITLE and
     * DIRECTIONS_DESTINATION_REACHED use directions_. A prefix search for one does not return the
     * other.
     */
    const val DIRECTION_PARKING_ZONE_GO = "direction_parking_zone_go"
    const val PARKING_FINE_DOWNLOAD_BUTTON = "parking_fine_download_button"
    const val UNSUCCESSFUL_PAYMENT_POPUP_INFO = "unsuccessful_payment_popup_info"
    const val LOGIN_RULE_CONTINUE = "login_rule_continue"
    const val AGE_VERIFY_STEP_1_INFO = "ageVerify_step_1_info"
    const val TRIP_SCAN_FAILED_TITLE = "trip_scan_failed_title"
    const val LOYALTY_LEVEL_LOCKED_TITLE = "loyalty_level_locked_title"
    const val NOTIFICATIONS_DETAIL_RECTIFIED_PARKING_TITLE =
        "notifications_detail_rectifiedParking_title"
    const val SCORE_DETAIL_PARKING_BAD_INFO = "score_detail_parking_bad_info"
    const val DIRECTION_PARKING_ZONE_IMAGE_INFO = "direction_parking_zone_image_info"
    const val PARKING_FINE_APPEAL_BUTTON = "parking_fine_appeal_button"
    const val UNSUCCESSFUL_PAYMENT_POPUP_OUTSTANDING = "unsuccessful_payment_popup_outstanding"
    const val POPUP_DONT_SHOW_TEXT = "popup_dontshow_text"
    const val AGE_VERIFY_STEP_1_PHOTO_INFO = "ageVerify_step_1_photo_info"
    /**
     * The name separates MORE_THAN_5, but the value runs it together as morethan5. Callers only
     * ever receive the joined string.
     */
    const val TRIP_START_MORE_THAN_5_FAIL = "trip_start_morethan5_fail"
    const val LOYALTY_UNLOCK_BUTTON = "loyalty_unlock_button"
    const val NOTIFICATIONS_DETAIL_RECTIFIED_PARKING_INFO =
        "notifications_detail_rectifiedParking_info"
    const val SCORE_DETAIL_ENVIRONMENT_PERFECT_TITLE = "score_detail_environment_perfect_title"
    const val MAP_SCOOTER_RELOCATE_POP = "map_scooter_relocate_pop"
    const val PARKING_FINE_FILE_DOWNLOADING = "parking_fine_file_downloading"
    const val TRIP_SERVEY_POPUP_TITLE = "trip_servey_popup_title"
    const val WALLET_CAMPAIGN_CREDITS_INFO = "wallet_campaign_credits_info"
    const val AGE_VERIFY_STEP_2_TITLE = "ageVerify_step_2_title"
    const val TRIP_SCOOTER_INSPECTED_TITLE = "trip_scooter_inspected_title"
    /**
     * Both new-level popup values write newlevel as one word, although the names split NEW_LEVEL.
     * That is the headline here and the info entry that follows.
     */
    const val LOYALTY_NEW_LEVEL_POPUP_HEADLINE = "loyalty_newlevel_popup_headline"
    const val NOTIFICATIONS_DETAIL_RECTIFIED_PARKING_MESSAGE_TITLE =
        "notifications_detail_rectifiedParking_message_title"
    const val SCORE_DETAIL_ENVIRONMENT_MIDDLE_TITLE = "score_detail_environment_middle_title"
    const val MAP_SCOOTER_RELOCATE_CREDITS_INFO = "map_scooter_relocate_credits_info"
    const val PARKING_FINE_PHOTOS_POPUP_TITLE = "parking_fine_photos_popup_title"
    const val TRIP_SERVEY_POPUP_INFO = "trip_servey_popup_info"
    const val WALLET_ADD_PAYMET_LIMIT_TEXT = "wallet_add_paymet_limit_text"
    const val AGE_VERIFY_STEP_2_INFO = "ageVerify_step_2_info"
    const val TRIP_SCOOTER_INSPECTED_TODAY_SHORT = "trip_scooter_inspected_today_short"
    const val LOYALTY_NEW_LEVEL_POPUP_INFO = "loyalty_newlevel_popup_info"
    const val RECTIFIED_PARKING_CAROUSEL_TRIP_IMAGE_TITLE =
        "rectifiedParking_carousel_trip_image_title"
    const val SCORE_DETAIL_ENVIRONMENT_BAD_TITLE = "score_detail_environment_bad_title"
    const val MAP_SCOOTER_RELOCATE_FUNCTION_TEXT = "map_scooter_relocate_function_text"
    const val PARKING_FINE_PHOTOS_TRIP_PHOTO_TITLE = "parking_fine_photos_trip_photo_title"
    const val TRIP_SERVEY_POPUP_INPUT_PLACEHOLDER = "trip_servey_popup_input_placeholder"
    const val WALLET_CREDITS_POPUP_TITLE = "wallet_credits_popup_title"
    const val AGE_VERIFY_STEP_2_PHOTO_INFO = "ageVerify_step_2_photo_info"
    const val TRIP_SCOOTER_INSPECTED_1DAY_SHORT = "trip_scooter_inspected_1day_short"
    const val COPY_BUTTON = "copy_button"
    const val RECTIFIED_PARKING_CAROUSEL_TRIP_IMAGE_INFO =
        "rectifiedParking_carousel_trip_image_info"
    const val SCORE_DETAIL_ENVIRONMENT_PERFECT_INFO = "score_detail_environment_perfect_info"
    const val MAP_SCOOTER_RELOCATE_FUNCTION_TOO_FAR = "map_scooter_relocate_function_toofar"
    const val PARKING_FINE_PHOTOS_FINE_PHOTO_TITLE = "parking_fine_photos_fine_photo_title"
    /**
     * The survey popup has two character-count entries, this one and the _NO_LIMIT variant. The
     * second's value is this value plus _noLimit, and which one to show is up to the caller.
     */
    const val TRIP_SERVEY_POPUP_CHARACTER_COUNT = "trip_servey_popup_characterCount"
    const val WALLET_CREDITS_POPUP_INFO = "wallet_credits_popup_info"
    const val AGE_VERIFY_STEP_3_TITLE = "ageVerify_step_3_title"
    /**
     * The third of the inspected short entries, after today and 1day. Its value contains a plus
     * sign, which the name spells as PLUS. Any code that builds or checks these strings assuming
     * only letters, digits and underscores has to allow for it.
     */
    const val TRIP_SCOOTER_INSPECTED_1_PLUS_DAY_SHORT = "trip_scooter_inspected_1+day_short"
    const val PASTE_BUTTON = "paste_button"
    const val RECTIFIED_PARKING_CAROUSEL_RECTIFIED_BEFORE_TITLE =
        "rectifiedParking_carousel_rectified_before_title"
    const val SCORE_DETAIL_ENVIRONMENT_MIDDLE_INFO = "score_detail_environment_middle_info"
    const val RELOCATE_STEP1_TITLE = "relocate_step1_title"
    const val PARKING_FINE_PHOTOS_TRIP_TIME = "parking_fine_photos_trip_time"
    const val TRIP_SERVEY_POPUP_CHARACTER_COUNT_NO_LIMIT =
        "trip_servey_popup_characterCount_noLimit"
    const val WALLET_CREDITS_POPUP_CREDITS_TEXT = "wallet_credits_popup_credits_text"
    const val AGE_VERIFY_STEP_3_INFO = "ageVerify_step_3_info"
    const val TRIP_BACK_TO_ACTIVE_TRIP = "trip_backToActiveTrip"
    const val MAP_ACTIONS_POPUP_TITLE = "map_actions_popup_title"
    const val RECTIFIED_PARKING_CAROUSEL_RECTIFIED_BEFORE_IMAGE_INFO =
        "rectifiedParking_carousel_rectified_before_image_info"
    const val SCORE_DETAIL_ENVIRONMENT_BAD_INFO = "score_detail_environment_bad_info"
    const val RELOCATE_STEP1_INFO = "relocate_step1_info"
    const val PARKING_FINE_PHOTOS_TRIP_SCOOTER_ID = "parking_fine_photos_trip_scooterId"
    const val TRIP_SERVEY_POPUP_SEND = "trip_servey_popup_send"
    const val WALLET_CREDITS_POPUP_CAMPAIGN_TEXT = "wallet_credits_popup_campaign_text"
    const val AGE_VERIFY_STEP_TAKE_PHOTO_BUTTON = "ageVerify_step_take_photo_button"
    /**
     * Far-click has a plain trio and a pass trio, each with title, content and continue. Both
     * continue values leave out the popup_ segment that their titles and contents carry, as in
     * trip_scooter_farClick_continue.
     */
    const val TRIP_SCOOTER_FAR_CLICK_POPUP_TITLE = "trip_scooter_farClick_popup_title"
    const val MAP_ACTIONS_POPUP_SATALITE = "map_actions_popup_satalite"
    const val RECTIFIED_PARKING_CAROUSEL_RECTIFIED_AFTER_TITLE =
        "rectifiedParking_carousel_rectified_after_title"
    const val SCORE_DETAIL_SAFETY_PERFECT_TITLE = "score_detail_safety_perfect_title"
    const val RELOCATE_STEP2_TITLE = "relocate_step2_title"
    const val PARKING_FINE_NO_PHOTO = "parking_fine_no_photo"
    const val TRIP_SERVEY_POPUP_CLOSE = "trip_servey_popup_close"
    const val WALLET_CREDITS_POPUP_CAMPAIGN_EXPIRES_TEXT =
        "wallet_credits_popup_campaign_expires_text"
    const val AGE_VERIFY_STEP_CONTINUE_BUTTON = "ageVerify_step_continue_button"
    const val TRIP_SCOOTER_FAR_CLICK_POPUP_CONTENT = "trip_scooter_farClick_popup_content"
    const val MAP_ACTIONS_POPUP_DIRECTIONS = "map_actions_popup_directions"
    const val RECTIFIED_PARKING_CAROUSEL_RECTIFIED_AFTER_IMAGE_INFO =
        "rectifiedParking_carousel_rectified_after_image_info"
    const val SCORE_DETAIL_SAFETY_MIDDLE_TITLE = "score_detail_safety_middle_title"
    const val RELOCATE_STEP2_INFO = "relocate_step2_info"
    const val PARKING_FINE_PAY_POPUP_TITLE = "parking_fine_pay_popup_title"
    const val NET_RESTRICTIONS_DIALOG_TITLE = "net_restrictions_dialog_title"
    const val WALLET_CREDITS_POPUP_CLOSE = "wallet_credits_popup_close"
    /**
     * The value writes takephoto as one word. AGE_VERIFY_STEP_TAKE_PHOTO_BUTTON, in contrast, uses
     * take_photo with an underscore, so the same name words map to two value spellings.
     */
    const val AGE_VERIFY_STEP_1_TAKE_PHOTO_TITLE = "ageVerify_step_1_takephoto_title"
    const val TRIP_SCOOTER_FAR_CLICK_CONTINUE = "trip_scooter_farClick_continue"
    const val MAP_ACTIONS_POPUP_ZONES = "map_actions_popup_zones"
    const val RECTIFIED_PARKING_CAROUSEL_SCOOTER_ID = "rectifiedParking_carousel_scooterId"
    const val SCORE_DETAIL_SAFETY_BAD_TITLE = "score_detail_safety_bad_title"
    const val RELOCATE_END_POPUP_TITLE = "relocate_end_popup_title"
    const val PARKING_FINE_PAY_POPUP_INFO = "parking_fine_pay_popup_info"
    const val NET_RESTRICTIONS_DIALOG_CONTENT = "net_restrictions_dialog_content"
    const val LOYALTY_LEVEL_FROZEN = "loyalty_level_frozen"
    const val AGE_VERIFY_STEP_2_TAKE_PHOTO_TITLE = "ageVerify_step_2_takephoto_title"
    const val TRIP_SCOOTER_FAR_CLICK_PASS_POPUP_TITLE =
        "trip_scooter_farClick_pass_popup_title"
    const val MAP_GET_DIRECTIONS_BUTTON = "map_getDirections_button"
    const val ROUTE_TOO_FAR_TITLE = "route_too_far_title"
    const val SCORE_DETAIL_SAFETY_PERFECT_INFO = "score_detail_safety_perfect_info"
    const val RELOCATE_END_POPUP_INFO = "relocate_end_popup_info"
    const val PARKING_FINE_PAY_POPUP_FIRST_SHARE_INFO = "parking_fine_pay_popup_first_share_info"
    /**
     * A dialog-specific do-not-show entry whose value uses donot. POPUP_DONT_SHOW_TEXT is a
     * separate, general key with the value popup_dontshow_text. The two are distinct strings.
     */
    const val NET_RESTRICTIONS_DIALOG_DONOT_SHOW = "net_restrictions_dialog_donot_show"
    const val LOYALTY_LEVEL_FROZEN_INFO = "loyalty_level_frozen_info"
    const val AGE_VERIFY_TAKE_PHOTO_CONFIRM_TITLE = "ageVerify_take_photo_confirm_title"
    const val TRIP_SCOOTER_FAR_CLICK_PASS_POPUP_CONTENT =
        "trip_scooter_farClick_pass_popup_content"
    /**
     * The generic city zone popup pair sits beside zone-specific pairs for slowZone, npz,
     * noRiding, perfectParking, parking and cluster. Each of those has its own _title and
     * _content. Choosing the generic pair yields different strings from any of the specific ones.
     */
    const val CITY_ZONE_POPUP_TITLE = "city_zone_popup_title"
    const val ROUTE_TOO_FAR_CONTENT = "route_too_far_content"
    const val SCORE_DETAIL_SAFETY_MIDDLE_INFO = "score_detail_safety_middle_info"
    const val RELOCATE_END_POPUP_CONFIRM = "relocate_end_popup_confirm"
    const val PARKING_FINE_PAY_POPUP_LOSE_SHARE_INFO = "parking_fine_pay_popup_lose_share_info"
    const val NET_RESTRICTIONS_DIALOG_CLOSE = "net_restrictions_dialog_close"
    const val LOYALTY_LEVEL_PAUSE_INFO = "loyalty_level_pause_info"
    const val AGE_VERIFY_TAKE_PHOTO_CONFIRM_CONTINUE = "ageVerify_take_photo_confirm_continue"
    const val TRIP_SCOOTER_FAR_CLICK_PASS_CONTINUE = "trip_scooter_farClick_pass_continue"
    const val CITY_ZONE_POPUP_CONTENT = "city_zone_popup_content"
    const val ROUTE_TOO_FAR_CONFIRM = "route_too_far_confirm"
    const val SCORE_DETAIL_SAFETY_BAD_INFO = "score_detail_safety_bad_info"
    /**
     * Part of the relocation flow, which has step 1 and step 2 title and info entries, an end
     * popup with title, info and confirm, and this upload failure message. These are separate from
     * the MAP_SCOOTER_RELOCATE_ and RECTIFIED_PARKING_RELOCATE_ groups, whose values use other
     * prefixes.
     */
    const val RELOCATE_UPLOAD_FAIL_ERROR_MESSAGE = "relocate_upload_fail_error_message"
}
