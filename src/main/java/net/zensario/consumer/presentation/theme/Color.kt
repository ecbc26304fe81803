/*
 * Defines the app's fixed palette as Compose Color constants, which the Material palettes in Theme
 * draw on. The Green and Slate scales run from 100, the darkest, down to 10, the palest. The Black
 * scale repeats the Slate values except at 50, where the last byte differs.
 */
package net.zensario.consumer.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Each literal is 0xAARRGGBB, and the leading FF makes every color here fully opaque.
 */
val Green100 = Color(0xFF22CABA)
val Green90 = Color(0xFF38CFC1)
val Green80 = Color(0xFF4EDFC8)
val Green70 = Color(0xFF64DACF)
val Green60 = Color(0xFF7ADFD6)
val Green50 = Color(0xFF90E4DD)
val Green40 = Color(0xFFA7EAE3)
val Green30 = Color(0xFFBDEFEA)
val Green20 = Color(0xFFD3F4F1)
val Green10 = Color(0xFFE9FAF8)

val Slate100 = Color(0xFF152F39)
val Slate90 = Color(0xFF2C444D)
val Slate80 = Color(0xFF445961)
val Slate70 = Color(0xFF5B6D74)
val Slate60 = Color(0xFF738288)
val Slate50 = Color(0xFF8A9792)
val Slate40 = Color(0xFFA1ACB0)
val Slate30 = Color(0xFFB9C1C4)
val Slate20 = Color(0xFFD0D5D7)
val Slate10 = Color(0xFFE8EAEB)

val Black100 = Color(0xFF152F39)
val Black90 = Color(0xFF2C444D)
val Black80 = Color(0xFF445961)
val Black70 = Color(0xFF5B6D74)
val Black60 = Color(0xFF738288)
val Black50 = Color(0xFF8A979C)
val Black40 = Color(0xFFA1ACB0)
val Black30 = Color(0xFFB9C1C4)
val Black20 = Color(0xFFD0D5D7)
val Black10 = Color(0xFFE8EAEB)

val MiscAlertAlt = Color(0xFFFFD028)
val MiscAlert = Color(0xFFFEDF00)
val MiscValid = Color(0xFF22D896)
val MiscValidLight = Color(0xFF2FEDA8)
val ValidDark = Color(0xFF0EBF7F)
val Invalid = Color(0xFFED0006)
val InvalidLight = Color(0xFFFC2329)
val InvalidDark = Color(0xFFDA0006)

val White = Color(0xFFFFFFFF)
val PaleWhite = Color(0xFFF2F3F2)
val PaleGreen = Color(0xFFEDF4F4)
