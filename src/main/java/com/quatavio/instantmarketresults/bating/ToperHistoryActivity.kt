package com.quatavio.instantmarketresults.bating

import androidx.appcompat.app.AppCompatActivity

/** Win history: a plain screen that shows its title. */
class ToperHistoryActivity : AppCompatActivity()
