package com.quatavio.instantmarketresults

import androidx.appcompat.app.AppCompatActivity

/** My bids: a plain screen that shows its title. */
class MyBidsActivity : AppCompatActivity()
