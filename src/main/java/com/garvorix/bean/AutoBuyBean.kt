package com.garvorix.bean

/** A pass the user buys again automatically: the rows of [UserAutoBuy.autoBuys]. */
typealias AutoBuyBean = UserAutoBuy.AutoBuysInfo
