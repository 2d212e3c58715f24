package com.quatavio.instantmarketresults.bating

import androidx.appcompat.app.AppCompatActivity

/** Bid history: a plain screen that shows its title. */
class BatTimeActivity : AppCompatActivity()
