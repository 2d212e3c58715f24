package com.quatavio.instantmarketresults

import androidx.appcompat.app.AppCompatActivity

/** Add points: a plain screen that shows its title. */
class AddPaymentAct : AppCompatActivity()
