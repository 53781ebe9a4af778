package com.dordadex.mobile

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import backend.BackendRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app under Robolectric as Android would launch it and prints what its first
 * screen shows (README: "Start the app"), with the backend stand-in running. Not a test of the suite;
 * run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForIdle()
        println("backend stand-in: ${backend.url}")
        println("---- first screen ----")
        print(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "")
        println("----------------------")
    }

    private fun print(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val next = if (texts.isEmpty()) indent else indent + "  "
        texts.forEach { println(indent + it) }
        node.children.forEach { print(it, next) }
    }
}
