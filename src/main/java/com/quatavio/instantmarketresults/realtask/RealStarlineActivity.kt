package com.quatavio.instantmarketresults.realtask

import androidx.appcompat.app.AppCompatActivity

/** Starline games: a plain screen that shows its title. */
class RealStarlineActivity : AppCompatActivity()
