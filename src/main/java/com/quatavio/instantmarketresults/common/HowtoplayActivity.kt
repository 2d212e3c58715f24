package com.quatavio.instantmarketresults.common

import androidx.appcompat.app.AppCompatActivity

/** How to play: a plain screen that shows its title. */
class HowtoplayActivity : AppCompatActivity()
