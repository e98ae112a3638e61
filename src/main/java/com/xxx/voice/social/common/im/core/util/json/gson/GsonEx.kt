/*
 * Creates GsonBuilders with fixed base settings and type adapters. It then applies every action
 * registered through configure to each new builder, in registration order.
 */
package com.xxx.voice.social.common.im.core.util.json.gson

import androidx.core.util.Consumer
import com.google.gson.GsonBuilder

object GsonEx {

    private val mConfigureActions = mutableListOf<GsonBuilder.() -> Unit>()

    fun newBuilder(): GsonBuilder {
        return configure(GsonBuilder())
    }

    /**
     * An action only affects builders configured after it is added. The list is never cleared.
     */
    fun configure(action: GsonBuilder.() -> Unit): GsonEx = apply {
        mConfigureActions.add(action)
    }

    fun configure(action: Consumer<GsonBuilder>): GsonEx = apply {
        mConfigureActions.add { action.accept(this) }
    }

    fun configure(builder: GsonBuilder): GsonBuilder {
        builder.enableComplexMapKeySerialization()
            .disableHtmlEscaping()
            .addSerializationExclusionStrategy(GsonTypesAdapter.SerializationExclusionStrategy())
            .addDeserializationExclusionStrategy(GsonTypesAdapter.DeserializationExclusionStrategy())
        GsonTypesAdapter.registerTypes(builder)
        // A snapshot copy is iterated, so an action that registers another action does not disturb
        // the loop. The new action applies only to later builders.
        mConfigureActions.toList().forEach { action -> builder.action() }
        return builder
    }

}
