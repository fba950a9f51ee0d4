package com.zenrovio.mojitokcore.service.response.rts

//rts 서버로부터 받는 데이터
data class MJTTokenToEcIdx(val keytoken: String,
                           val ec_index: MutableList<Int>)
