package com.quatavio.instantmarketresults.common

import androidx.appcompat.app.AppCompatActivity

/** Contact us: a plain screen that shows its title. */
class ContactUs : AppCompatActivity()
