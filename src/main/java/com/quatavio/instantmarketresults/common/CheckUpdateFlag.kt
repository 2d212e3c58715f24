package com.quatavio.instantmarketresults.common

/**
 * Whether the update dialog may still be shown for this screen.
 */
class CheckUpdateFlag(val check: Boolean)
