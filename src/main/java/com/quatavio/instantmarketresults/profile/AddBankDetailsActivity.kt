package com.quatavio.instantmarketresults.profile

import androidx.appcompat.app.AppCompatActivity

/** Bank details: a plain screen that shows its title. */
class AddBankDetailsActivity : AppCompatActivity()
