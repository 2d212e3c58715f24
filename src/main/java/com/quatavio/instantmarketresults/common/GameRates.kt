package com.quatavio.instantmarketresults.common

import androidx.appcompat.app.AppCompatActivity

/** Game rates: a plain screen that shows its title. */
class GameRates : AppCompatActivity()
