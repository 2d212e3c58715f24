package com.quatavio.instantmarketresults.web

import androidx.appcompat.app.AppCompatActivity

/** Game chart: a plain screen that shows its title. */
class ChartDraw : AppCompatActivity()
