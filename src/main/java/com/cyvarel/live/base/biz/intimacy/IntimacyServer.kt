/*
 * Holds the relative endpoint paths for relation, relation-space, mic-effect, favorability, family
 * and red packet requests as compile-time String constants, which IntimacyService reads inside its
 * @POST annotations. Kotlin accepts only const val values as annotation arguments, so turning any
 * of these into a plain val or a computed value stops those annotations from compiling. Each path
 * begins with a slash, so under Retrofit's URL rules it keeps only the host of the base URL and
 * replaces any path that base URL has.
 */
package com.cyvarel.live.base.biz.intimacy

/**
 * Declared as an object so every path is reachable as IntimacyServer.NAME with no instance; it
 * holds no mutable state.
 */
object IntimacyServer {

    /**
     * The lower-case name is referenced as it stands by IntimacyService.relationGet, so renaming
     * it means changing that annotation as well.
     */
    const val relationGet = "/social_contact/app/relation/get"

    const val ACCEPT = "/social_contact/app/relation/accept"

    const val REJECT = "/social_contact/app/relation/reject"

    const val INVITE = "/social_contact/app/relation/invite"

    const val REQUEST = "/social_contact/app/relation/request"

    const val DISSOLVE = "/social_contact/app/relation/dissolve"

    /**
     * Bound to IntimacyService.list, which returns the IntimacyRelationList type rather than the
     * IntimacyRelationJson of relationGet.
     */
    const val RELATION_LIST = "/social_contact/app/relation/list"

    const val COST_UPGRADE_PROPS = "/social_contact/app/relation/cost_upgrade_props"

    const val STEP_SPACE = "/social_contact/app/relation/step_space"

    /**
     * The explicit String type changes nothing here, since the untyped const vals above are
     * inferred as String too.
     */
    const val LIST_QUALIFYS: String = "/social_contact/app/relation/list_qualifys"

    const val BUILD: String = "/social_contact/app/relation/build"

    const val LIST_MIC_EFFECTS: String = "/social_contact/app/relation/list_mic_effects"

    const val CLEAR_RECORD_PROMPT: String = "/social_contact/app/relation/clear_record_prompt"

    const val GET_RECORD_PROMPT: String = "/social_contact/app/relation/get_record_prompt"

    const val GET_MIC_EFFECT_SETTING = "/social_contact/app/relation/get_mic_effect_setting"

    const val GET_RULE = "/social_contact/app/relation/get_rule"

    const val LIST_SPACE_QUALIFYS = "/social_contact/app/relation/list_space_qualifys"

    const val GET_QUALIFY_RULE = "/social_contact/app/relation/get_qualify_rule"

    const val LIST_TASKS = "/social_contact/app/relation/list_tasks"

    const val TOP_QUALIFY = "/social_contact/app/relation/top_qualify"

    const val FAVOR_LIST = "/social_contact/app/favor_ability/favor_list"

    /**
     * The only path in this object outside the /social_contact prefix, yet it resolves against the
     * same base URL as every other path.
     */
    const val FAMILY_TASK_NOTIFY = "/welfare_center/app/task/v1/family_task_notify"

    const val FAMILY_MEMBER_ROLE = "/social_contact/app/family_base/family_member_role"

    const val CHECK_SEND_FAMILY_GIFT = "/social_contact/app/family/check_send_family_gift"

    const val GET_RED_PACKET_LIST = "/social_contact/app/red_packet/get_red_packet_list"

    const val GET_ONE_RED_PACKET = "/social_contact/app/red_packet/get_one_red_packet"

    const val RECV_RED_PACKET = "/social_contact/app/red_packet/recv_red_packet"

    const val GET_ONE_RP_RECV_RECORD: String = "/social_contact/app/red_packet/get_one_rp_recv_record"

    /**
     * Ic - player join family
     * */
    const val JOIN_FAMILY: String = "/social_contact/app/family_base/join_family"

    /***Ic-Family admin review  */

    const val BATCH_FAMILY_REVIEW: String = "/social_contact/app/family_base/batch_family_review"

    /*Ic —Family invite user join family   */
    const val INVITE_JOIN_FAMILY: String = "/social_contact/app/family_base/invite_join_family"

    /**新个人页roomsdk*/

    const val SINGLE_FAVOR_ABILITY: String = "/social_contact/app/favor_ability/single_favor_ability"

    const val FAVOR_ABILITY_NOTIFY: String = "/social_contact/app/favor_ability/favor_ability_notify"

    const val FIND_FAVOR_ABILITY: String = "/social_contact/app/favor_ability/find_favor_ability"

    const val TASK_MASTER_USER: String = "/social_contact/app/favor_ability/task_master_user"

    const val CLEAR_FAVOR: String = "/social_contact/app/favor_ability/clear_favor"

    const val NICK_REMARK: String = "/social_contact/app/favor_ability/nick_remark"

    const val TASK_FINISH_REPORT: String = "/social_contact/app/favor_ability/task_finish_report"

    const val FAVOR_START_REPORT: String = "/social_contact/app/favor_ability/favor_start_report"

    const val NICK_REMARK_LIST: String = "/social_contact/app/favor_ability/nick_remark_list"

    const val NATIVE_PRIVILEGE_LIST: String = "/social_contact/app/favor_ability/native_privilege_list"

    /**
     * The only path under /social_contact/rpc rather than /social_contact/app;
     * IntimacyService.batchGetMemberList posts to it.
     */
    const val BATCH_GET_MEMBER_LIST = "/social_contact/rpc/family_base/batch_get_member_list"

}
